/*
 * Supplies the host activity's ViewModelStore, so ViewModels created through it are scoped to the
 * activity and shared across its fragments.
 */
package login.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModel store producer from the fragment's host activity
 */
class FragmentViewModelStoreProducer(
    private val fragment: Fragment
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
