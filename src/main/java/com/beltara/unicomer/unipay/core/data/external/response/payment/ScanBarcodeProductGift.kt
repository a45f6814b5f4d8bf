/*
 * Names a gift item by SKU and description, both required and non-null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class ScanBarcodeProductGift(
    val sku: String,
    val description: String,
)
