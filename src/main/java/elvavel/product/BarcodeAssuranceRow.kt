/*
 * Holds the text of a single assurance row.
 */
package elvavel.product

data class BarcodeAssuranceRow(
    val text: String
)
