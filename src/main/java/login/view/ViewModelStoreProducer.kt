/*
 * Supplies the ViewModelStore of a lazily resolved owner, so the owner is created only when the
 * store is first needed.
 */
package login.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModel store producer for Owner-hosted VM
 */
class ViewModelStoreProducer(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
