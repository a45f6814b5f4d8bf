/*
 * Turns a per-item mapper into an index lookup over a fixed list.
 */
package app.installments.ui

class ListItemMapper(
    private val mapper: (Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = mapper(items[index])
}
