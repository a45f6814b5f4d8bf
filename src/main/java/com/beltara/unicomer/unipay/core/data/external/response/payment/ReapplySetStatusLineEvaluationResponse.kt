/*
 * Optional success flag that stays null when the reply omits it.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class ReapplySetStatusLineEvaluationResponse (
    val success: Boolean? = null
)
