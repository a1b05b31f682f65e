package unnamed

import android.view.View
import butterknife.internal.Utils

object ViewFinder {
    @JvmStatic
    fun <T> findViewAsType(view: View, id: Int, who: String, cls: Class<T>): T =
            Utils.findRequiredViewAsType(view, id, who, cls)
}
