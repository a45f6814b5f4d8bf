/*
 * Immutable pair of a product's name and its store, compared by value.
 */
package elvavel.product

data class BarcodeProductRow(val name : String, val store : String)
