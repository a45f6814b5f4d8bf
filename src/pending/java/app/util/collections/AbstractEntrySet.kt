/*
 * Entry set whose contains and remove delegate to matchesEntry and removeEntry.
 */
package app.util.collections

import sets.AbstractSetBase

internal abstract class AbstractEntrySet<E : Map.Entry<K, V>, out K, out V>
    : AbstractSetBase<E>() {

    final override operator fun contains(element: E): Boolean = matchesEntry(element)

    final override fun remove(element: E): Boolean = removeEntry(element)

    abstract fun matchesEntry(element: Map.Entry<@UnsafeVariance K, @UnsafeVariance V>): Boolean

    /**
     * By default, removal goes to AbstractSetBase's remove. Type erasure means the cast is not
     * checked at runtime.
     */
    open fun removeEntry(element: Map.Entry<*, *>): Boolean = super.remove(element as E)
}
