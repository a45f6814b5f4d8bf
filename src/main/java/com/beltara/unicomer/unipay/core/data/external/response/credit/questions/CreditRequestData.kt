/*
 * Middle request layer, holding CreditQuestionAnswerData in a mutable field that defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class CreditRequestData(
    var data: CreditQuestionAnswerData? = null
)
