/*
 * Pairs a question identifier with its answer text, which is nullable but defaults to empty.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class CreditQuestionAnswer(@SerializedName("identifier") val identifier: String="", @SerializedName("answer") val answer: String? = "")
