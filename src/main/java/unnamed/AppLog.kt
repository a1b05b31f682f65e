/*
 * Sends a message to the Android log at debug level under the given tag.
 */
package unnamed

import android.util.Log

object AppLog {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
