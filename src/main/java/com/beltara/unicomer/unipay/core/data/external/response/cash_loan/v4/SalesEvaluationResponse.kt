/*
 * Wraps exactly one SalesEvaluationResponseStructure; unlike the nested types, this field has no
 * default and cannot be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4

data class SalesEvaluationResponse(
    val response: SalesEvaluationResponseStructure
)
