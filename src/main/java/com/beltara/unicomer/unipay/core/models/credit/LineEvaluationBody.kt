/*
 * Wraps one raw JSON text string used as a LineEvaluationRequest body.
 */
package com.beltara.unicomer.unipay.core.models.credit

data class LineEvaluationBody(val textJson: String)
