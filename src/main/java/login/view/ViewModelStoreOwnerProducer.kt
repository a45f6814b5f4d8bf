/*
 * Zero-argument function that forwards to the wrapped owner producer, calling it anew each time it
 * is invoked.
 */
package login.view

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * ViewModel store provider
 */
class ViewModelStoreOwnerProducer(private val ownerProducer: Function0<ViewModelStoreOwner>) :
    Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
