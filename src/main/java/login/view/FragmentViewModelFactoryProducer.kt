/*
 * Supplies the default ViewModelProvider.Factory of the fragment's host activity rather than the
 * fragment's own.
 */
package login.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModel factory producer from the fragment's host activity
 */
class FragmentViewModelFactoryProducer(private val fragment: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
