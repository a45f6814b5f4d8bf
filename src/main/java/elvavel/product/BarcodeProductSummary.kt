/*
 * Groups the rows one barcode product screen shows: header, details, prices, totals, assurance
 * options and an optional gift name.
 */
package elvavel.product

data class BarcodeProductSummary(
    val product: BarcodeProductRow,
    val productDetail: List<BarcodeProductDetailRow>,
    val detailPrice: List<BarcodeProductDetailRow>,
    val total: List<BarcodeProductDetailRow>,
    val insurance: List<BarcodeAssuranceRow>,
    val giftProductName: String? = null,
)
