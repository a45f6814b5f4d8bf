/*
 * Wraps a reply's Header and CreditQuestions under the keys header and data; either may be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class CreditQuestionsResponse(
    @SerializedName("header")
    val header: Header? = null,
    @SerializedName("data")
    val data: CreditQuestions? = null
)
