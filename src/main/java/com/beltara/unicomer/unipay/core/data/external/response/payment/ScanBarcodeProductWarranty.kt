/*
 * Describes a warranty offer by quantity and period, with its total amount and minimum monthly
 * payment as price details.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class ScanBarcodeProductWarranty(
    val quantity: Int,
    val period: String,
    val totalAmount: ScanBarcodeProductPriceDetail,
    val minMonthlyPayment: ScanBarcodeProductPriceDetail
)
