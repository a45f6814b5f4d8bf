/*
 * Supplies creation extras for a ViewModel whose store owner is resolved lazily, trying three
 * sources in turn.
 */
package login.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creation extras producer for Owner-hosted VM
 */
class OwnerCreationExtrasProducer(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Order is the given producer, then the owner's default extras if it offers a default
        // factory, else CreationExtras.Empty; reading ownerLazy.value resolves the owner.
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
