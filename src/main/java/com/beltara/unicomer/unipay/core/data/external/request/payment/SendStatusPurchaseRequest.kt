/*
 * Request payload reporting a purchase's status, with customer and seller, installment amount,
 * interest rate, term and its limits, and total.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment

import com.beltara.unicomer.unipay.core.data.external.response.payment.Seller

/**
 * Every field is nullable, and only gracePeriod has a default of 0, so callers may omit it.
 */
data class SendStatusPurchaseRequest(
    val customerId: Int?,
    val customerType: String?,
    val installmentAmount: Double?,
    val interestRate: Double?,
    val productType: String?,
    val requestId: String?,
    val seller: Seller?,
    val term: Int?,
    val termLimits: TermLimitsData?,
    val gracePeriod: Int? = 0,
    val total: Double?
)
