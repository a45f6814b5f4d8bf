/*
 * Reads the ViewModelStore from the shared lazy owner on each invocation. A non-owner value fails
 * the cast.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class StoreSupplier(
    private val lazyOwner: Lazy<Any>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        (lazyOwner.value as ViewModelStoreOwner).viewModelStore
}
