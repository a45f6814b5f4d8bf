/*
 * Chooses the ViewModelProvider.Factory for a view model. The shared owner's default factory is
 * preferred, and the fragment's default factory is the fallback.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class FactorySupplier(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<Any>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The unchecked cast throws ClassCastException if the lazy owner is not a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelProvider.Factory =
        (lazyOwner.value as ViewModelStoreOwner).let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
