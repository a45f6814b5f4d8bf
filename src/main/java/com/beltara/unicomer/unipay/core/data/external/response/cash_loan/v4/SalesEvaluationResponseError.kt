/*
 * Describes one error entry in a header, pairing a code and a message with an optional field name,
 * all nullable.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4

data class SalesEvaluationResponseError(
    val code: String? = null,
    val field: String? = null,
    val message: String? = null,
)
