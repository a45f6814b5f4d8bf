/*
 * Carries the response status code, description and message plus a list of errors; only errors is
 * required and non-null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4

data class SalesEvaluationResponseHeader(
    val code: String? = null,
    val description: String? = null,
    val errors: List<SalesEvaluationResponseError>,
    val message: String? = null
)
