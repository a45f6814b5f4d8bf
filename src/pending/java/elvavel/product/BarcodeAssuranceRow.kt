package elvavel.product

/**
 * Holds one assurance entry as plain text. Equality compares that text.
 */
internal data class BarcodeAssuranceRow(
    val assuranceItem: String
)
