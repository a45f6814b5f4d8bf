/*
 * Adapts a one-argument function to a LiveData Observer whose identity is that function, so two
 * wrappers around the same function are equal.
 */
package login.view

import androidx.lifecycle.Observer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer wrapping a function, compared by its function delegate
 */
class FunctionObserver(
    private val function: Function1<Any, Unit>
) : Observer<Any>,
    FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: Any) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == (other as FunctionAdapter).functionDelegate
    }

    /**
     * The hash follows the delegate so it agrees with equals in hash-based collections.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
