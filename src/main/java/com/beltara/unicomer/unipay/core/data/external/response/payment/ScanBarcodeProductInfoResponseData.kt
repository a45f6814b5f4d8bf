/*
 * Describes one scanned product: store, SKU, name, stock and pricing are required, while brand,
 * model, warranty details and gift default to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * quantityInStock is kept as a String, so any arithmetic on it needs parsing first.
 */
data class ScanBarcodeProductInfoResponseData(
    val productId: String,
    val storeName: String,
    val sku: String,
    val brand: String? = null,
    val name: String,
    val model: String? = null,
    val quantityInStock: String,
    val manufacturerWarranty: String? = null,
    val productPricing: ScanBarcodeProductPricing,
    val warranty: List<ScanBarcodeProductWarranty>? = null,
    val gift: ScanBarcodeProductGift? = null,
)
