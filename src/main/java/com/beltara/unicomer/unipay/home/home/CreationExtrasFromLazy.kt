/*
 * Resolves CreationExtras for a view model from an optional producer, falling back to the lazily
 * resolved owner's defaults, then to empty extras.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class CreationExtrasFromLazy(
    private val function: Function0<*>?,
    private val lazy: Lazy<*>
): Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // Reading lazy.value forces the lazy, and a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        return (function?.invoke() as CreationExtras?) ?:

          (lazy.value as ViewModelStoreOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
              ?: CreationExtras.Empty
    }
}
