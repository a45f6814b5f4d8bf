/*
 * Calls the wrapped function and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException for any other non-null result.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreOwnerProducer(private val function: Function0<*>): Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return (function.invoke() as ViewModelStoreOwner)
    }
}
