/*
 * A shared single-thread executor; getInstance hands Java callers the object itself.
 */
package unnamed

import java.util.concurrent.Executors

/** Runs background work, one task at a time. */
object TaskExecutors {
    val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun getInstance() = this
}
