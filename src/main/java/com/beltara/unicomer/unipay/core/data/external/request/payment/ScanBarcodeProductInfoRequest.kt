/*
 * Identifies the store, warehouse, product and customer, all as strings, for a product info
 * request.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment

data class ScanBarcodeProductInfoRequest(
    val storeId: String,
    val warehouseId: String,
    val productId: String,
    val customerId: String
)
