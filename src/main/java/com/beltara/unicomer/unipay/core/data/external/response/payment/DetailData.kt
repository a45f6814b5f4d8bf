/*
 * Holds the payment detail body; every field is nullable and defaults to null, so any subset can
 * be absent.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * loan and interestRate are Int, so they hold only whole numbers.
 */
data class DetailData(
    val customerId: String? = null,
    val customerType: String? = null,
    val commercialName: String? = null,
    val requestId: String? = null,
    val identificationType: String? = null,
    val identificationId: String? = null,
    val loan: Int? = null,
    val interestRate: Int? = null,
    val date: String? = null,
    val dateFormatter: String? = null,
    val keyFee: String? = null,
    val termLimits: TermLimits? = null,
    val termDetails: MutableList<TermDetails>? = null
)
