/*
 * Holds a businessKey string and an integer requestId, both declared non-null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class CreditRequestResponse(
    val businessKey: String,
    val requestId: Int
)
