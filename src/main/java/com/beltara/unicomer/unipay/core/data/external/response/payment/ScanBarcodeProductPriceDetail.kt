/*
 * Holds one priced figure as a numeric amount together with its string name, value, type and
 * locale.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class ScanBarcodeProductPriceDetail(
    val name: String,
    val value: String,
    val amount: Double,
    val type: String,
    val locale: String
)
