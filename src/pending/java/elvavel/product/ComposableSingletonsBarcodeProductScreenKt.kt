/*
 * Renders BarcodeProductScreen with fixed sample data and no-op callbacks, so the layout can be
 * viewed without real product data or navigation.
 */
package elvavel.product

import androidx.compose.runtime.Composable

object ComposableSingletonsBarcodeProductScreenKt {

    /**
     * The sample fills every summary field, including three identical assurance entries and a gift
     * name, so each section of the screen has content; the price rows hold display strings rather
     * than computed amounts, so nothing checks that the bonus line matches the total.
     */
    val previewContent: @Composable () -> Unit = {
        BarcodeProductScreen(
            summary = BarcodeProductSummary(
                product = BarcodeProductRow(name = "Pollo frito", subtitle = "Don pollo"),
                productDetail = listOf(
                    BarcodeProductDetailRow(title = "Modelo", value = "S41"),
                    BarcodeProductDetailRow(title = "SKU", value = "9551010128"),
                    BarcodeProductDetailRow(title = "Garantía", value = "12 meses"),
                ),
                detailPrice = listOf(
                    BarcodeProductDetailRow(title = "Precio al contado", value = "₡ 390.900,00"),
                    BarcodeProductDetailRow(title = "Bono", value = "- ₡ 10.000,00"),
                ),
                total = listOf(
                    BarcodeProductDetailRow(title = "Total", value = "₡ 380.900,00"),
                ),
                insurance = listOf(
                    BarcodeAssuranceRow(value = "18 meses - ₡ 49.517,00"),
                    BarcodeAssuranceRow(value = "18 meses - ₡ 49.517,00"),
                    BarcodeAssuranceRow(value = "18 meses - ₡ 49.517,00"),
                ),
                giftProductName = "Camisa de papitas locas",
            ),
            onBackClick = {},
            onAddToCartClick = {},
            onBuyClick = {},
            onIndexChange = { _ -> },
        )
    }
}
