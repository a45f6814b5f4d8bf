/*
 * Delegates to the given owner producer on every call, without caching the returned
 * ViewModelStoreOwner.
 */
package login.view

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModelStoreOwner lambda supplier
 */
class ViewModelStoreOwnerSupplier(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
