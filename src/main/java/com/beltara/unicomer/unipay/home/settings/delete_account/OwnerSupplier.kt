/*
 * Adapts any zero-argument function into a ViewModelStoreOwner supplier by casting its result,
 * which throws if the result is another type.
 */
package com.beltara.unicomer.unipay.home.settings.delete_account

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerSupplier(
    private val function: Function0<*>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = function.invoke() as ViewModelStoreOwner
}
