/*
 * Holds paging counters for the response, each an optional Int that defaults to null when not
 * supplied.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4

data class SalesEvaluationResponsePageInfo(
    val number: Int? = null,
    val size: Int? = null,
    val total: Int? = null,
    val totalRecords: Int? = null
)
