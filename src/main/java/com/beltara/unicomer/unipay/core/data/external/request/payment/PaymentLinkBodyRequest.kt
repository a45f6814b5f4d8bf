/*
 * Carries customer identity, loan account, total amount, currency and line items as the body of a
 * payment link request.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment

/**
 * Company name, link flag, description and delivery mode fall back to fixed defaults when a caller
 * omits them.
 */
data class PaymentLinkBodyRequest(
    val customerName: String,
    val customerEmail: String,
    val customerId: String,
    val customerDocumentType: String,
    val customerDocumentNumber: String,
    val customerCompanyName: String = "Example Company",
    val linkFlag: String = "CREDITS_ID",
    val description: String = "Pago de Example Company",
    val deliveryMode: String = "Email",
    val loanAccountId: String,
    val totalAmount: Double,
    val currency: String,
    val lineItems: List<LineItemData>
)
