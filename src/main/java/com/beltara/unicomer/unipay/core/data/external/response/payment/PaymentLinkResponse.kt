/*
 * Carries a payment link with its invoice number and status, all nullable.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class PaymentLinkResponse(
    val paymentLink: String? = null,
    val invoiceNumber: String? = null,
    val status: String? = null
)
