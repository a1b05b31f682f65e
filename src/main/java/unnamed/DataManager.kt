/*
 * Keeps the playing history in memory, loads it from PrefsStore on first use and writes the whole
 * list back after each addition; it also wraps the stored display type in a DisplayConfig.
 */
package unnamed

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject

/** Holds the tracks the player has played, oldest first, stored as JSON in the preferences. */
class DataManager(private val context: Context) {
    private var playingTracks: ArrayList<TrackModel>? = null

    /**
     * Null when no display type has been stored.
     */
    fun getDisplayConfig() = PrefsStore.getDisplayType(context)?.let { DisplayConfig(it) }

    /** A new list on each call, so callers may change it; null until loaded. */
    fun getPlayingTracks() = playingTracks?.let { ArrayList(it) }

    fun loadPlayingTracks(context: Context) {
        // A missing entry reads as an empty list; each stored object needs title and link strings,
        // or getString throws JSONException.
        val json = JSONArray(PrefsStore.getPlayingTracks(context) ?: "[]")
        playingTracks = ArrayList((0 until json.length()).map {
            val track = json.getJSONObject(it)
            TrackModel(track.getString("title"), track.getString("link"))
        })
    }

    fun addPlayingTrack(context: Context, track: TrackModel) {
        if (playingTracks == null) loadPlayingTracks(context)
        // Duplicates are kept: stored [A, B] plus B gives [A, B, B], and the whole array is
        // rewritten each time.
        playingTracks!!.add(track)
        val json = JSONArray(playingTracks!!.map { JSONObject().put("title", it.title).put("link", it.link) })
        PrefsStore.savePlayingTracks(context, json.toString())
    }
}
