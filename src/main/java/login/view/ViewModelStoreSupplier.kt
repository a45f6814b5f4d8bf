/*
 * Returns the ViewModelStore of the owner held in a Lazy; the first call resolves that owner and
 * later calls reuse it.
 */
package login.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModelStore lambda supplier
 */
class ViewModelStoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
