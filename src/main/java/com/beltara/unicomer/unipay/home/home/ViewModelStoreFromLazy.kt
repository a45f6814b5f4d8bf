/*
 * Returns the ViewModelStore of the owner the lazy resolves to, reading the lazy on invoke; any
 * non-owner value throws ClassCastException.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class ViewModelStoreFromLazy(private val lazy: Lazy<*>): Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (lazy.value as ViewModelStoreOwner).viewModelStore
    }
}
