/*
 * Key function that returns null for every item, whatever its value.
 */
package app.installments.ui

object NullItemKeyFunction : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
