package elvavel.product

/**
 * name is required and description may be null. Equality and copy cover both fields.
 */
internal data class BarcodeProductDetailRow(
    val name: String,
    val description: String?
)
