/*
 * Wraps a nullable CreditQuestionsResponse that Gson reads from the JSON key "response".
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class QuestionsResponse(
    @SerializedName("response")
    val response: CreditQuestionsResponse?
)
