/*
 * Supplies the CreationExtras used to create a view model. An explicit producer is preferred, and
 * otherwise the owner's defaults are used.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class ExtrasSupplier(
    private val extrasProducer: Function0<CreationExtras>?,
    private val lazyOwner: Lazy<Any>
) : Function0<CreationExtras> {
    /**
     * A non-null extrasProducer wins outright. Otherwise the shared owner is resolved and cast,
     * and an owner without default-factory support yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: (lazyOwner.value as ViewModelStoreOwner).let { owner ->
                if (owner is HasDefaultViewModelProviderFactory) {
                    owner.defaultViewModelCreationExtras
                } else {
                    CreationExtras.Empty
                }
            }
}
