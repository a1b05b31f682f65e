/*
 * Reads and writes the app's values in one private preferences file named prefs; saves use apply,
 * so they reach disk in the background.
 */
package unnamed

import android.content.Context

object PrefsStore {
    private const val LAST_INTERSTITIAL_TIME = "last_interstitial_time"
    private const val DISPLAY_TYPE = "display_type"
    private const val PLAYING_TRACKS = "playing_tracks"

    /**
     * A null context throws NullPointerException here.
     */
    private fun prefs(context: Context?) = context!!.getSharedPreferences("prefs", Context.MODE_PRIVATE)

    fun saveLastInterstitialTime(context: Context?, time: Long) =
            prefs(context).edit().putLong(LAST_INTERSTITIAL_TIME, time).apply()

    /**
     * 0 when no interstitial time has been saved.
     */
    fun getLastInterstitialTime(context: Context?) = prefs(context).getLong(LAST_INTERSTITIAL_TIME, 0)

    /** The stored display type, or null when none is stored. */
    fun getDisplayType(context: Context): Int? =
            prefs(context).run { if (contains(DISPLAY_TYPE)) getInt(DISPLAY_TYPE, 1) else null }

    fun getPlayingTracks(context: Context): String? = prefs(context).getString(PLAYING_TRACKS, null)

    fun savePlayingTracks(context: Context, json: String) =
            prefs(context).edit().putString(PLAYING_TRACKS, json).apply()
}
