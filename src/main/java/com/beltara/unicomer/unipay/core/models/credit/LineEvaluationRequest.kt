/*
 * Combines country and identification fields with a LineEvaluationBody carrying JSON text.
 */
package com.beltara.unicomer.unipay.core.models.credit

data class LineEvaluationRequest(
    val country: String,
    val identification: String,
    val identificationType: String,
    val body: LineEvaluationBody
)
