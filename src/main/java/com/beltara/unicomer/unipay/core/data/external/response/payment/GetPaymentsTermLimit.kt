/*
 * Holds the minimum and maximum term, either of which may be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class GetPaymentsTermLimit(
    val minimumTerm: Int?,
    val maximumTerm: Int?
)
