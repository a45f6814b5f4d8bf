package login.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for a view model: the producer's extras if it gives any, else the
 * owner's default extras, else empty extras.
 */
internal class LoginOneFragmentExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override operator fun invoke(): CreationExtras {
        producer?.invoke()?.let { return it }
        // The owner is resolved only here, so a producer that returns extras never forces the lazy
        // owner.
        val owner = ownerLazy.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners without a default factory get empty extras, never null.
            CreationExtras.Empty
        }
    }
}
