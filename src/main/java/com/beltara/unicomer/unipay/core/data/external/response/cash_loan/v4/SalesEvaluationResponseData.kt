/*
 * Holds the evaluation's identifiers, a business key and a numeric id, both nullable and
 * defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4

data class SalesEvaluationResponseData(
    val businessKey: String? = null,
    val salesEvaluationId: Int? = null,
)
