/*
 * Groups the data, header and page parts; each is nullable, so callers must null-check a part
 * before reading its fields.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4

data class SalesEvaluationResponseStructure(
    val data: SalesEvaluationResponseData? = null,
    val header: SalesEvaluationResponseHeader? = null,
    val page: SalesEvaluationResponsePageInfo? = null
)
