/*
 * Wraps a function as a lifecycle Observer, passing each changed value to it, and takes equality
 * and hashing from the wrapped function.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter to convert function into an Observer.
 */
internal class FunctionObserverAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(result: T) {
        function(result)
    }

    override fun equals(other: Any?): Boolean {
        // Another adapter is equal only when it wraps an equal function, and hashCode uses that
        // same function, so equal adapters also hash alike.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
