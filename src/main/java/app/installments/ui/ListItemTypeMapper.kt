/*
 * Same index lookup as ListItemMapper, but the mapped result may be null.
 */
package app.installments.ui

class ListItemTypeMapper(
    private val mapper: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
