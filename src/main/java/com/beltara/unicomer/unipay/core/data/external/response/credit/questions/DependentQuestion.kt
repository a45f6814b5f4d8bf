/*
 * Gson maps the JSON keys Identifier and Flag onto an identifier and its list of flag strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

import com.google.gson.annotations.SerializedName

data class DependentQuestion(
        @SerializedName("Identifier")
        val identifier: String,
        @SerializedName("Flag")
        val flags: List<String>
)
