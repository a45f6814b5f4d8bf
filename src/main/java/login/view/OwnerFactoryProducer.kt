/*
 * Picks a ViewModelProvider.Factory for a ViewModel whose store comes from a lazily resolved
 * owner.
 */
package login.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModel factory producer for Owner-hosted VM
 */
class OwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // Uses the owner's factory when the owner implements HasDefaultViewModelProviderFactory;
        // otherwise the fragment's default factory is returned, after ownerLazy.value has resolved
        // the owner.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
