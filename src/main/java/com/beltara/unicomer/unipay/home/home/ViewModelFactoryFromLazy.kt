/*
 * Picks a ViewModel factory: the default factory of the lazily resolved owner if it offers one,
 * otherwise the fragment's own default factory.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelFactoryFromLazy(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
): Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Forces the lazy, and a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return (lazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
