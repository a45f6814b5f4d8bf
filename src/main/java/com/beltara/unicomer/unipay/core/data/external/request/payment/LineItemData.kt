/*
 * Describes one line item in a payment request.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment

/**
 * Only productSku, unitPrice and totalAmount need values, and totalAmount is never computed from
 * quantity and unitPrice.
 */
data class LineItemData(
    val productSku: String,
    val productName: String = "Compra en Comercio",
    val quantity: Int = 1,
    val unitPrice: Double,
    val totalAmount: Double,
    val paymentType: String = LinkPaymentType.NORMAL_PAYMENT.description
) {
}
