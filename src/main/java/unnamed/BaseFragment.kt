/*
 * Gives subclasses a fixed view lifecycle: onCreateView inflates through createView and binds the
 * annotated fields, onViewCreated then calls setUpUi, and onDestroyView clears the bindings.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import butterknife.ButterKnife
import butterknife.Unbinder

/** A fragment whose views are bound by its generated view binding. */
abstract class BaseFragment : Fragment() {
    private var unbinder: Unbinder? = null

    var isDataLoaded = false

    open val isLoadOnSetUp = true

    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View

    open fun setUpUi() {}

    open fun startLoadData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = createView(inflater, container, savedInstanceState)
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUi()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinding sets the bound fields back to null; dropping the reference keeps a later call
        // from unbinding twice, which ButterKnife rejects with IllegalStateException.
        unbinder?.unbind()
        unbinder = null
    }
}
