/*
 * Combines an optional ValidateResponse with an optional list of GeneralResponse entries, read
 * from JSON keys "response" and "generalResponse"; both default to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.otp

import com.google.gson.annotations.SerializedName

data class ValidateUserResponse (
    @SerializedName("response")
    val response : ValidateResponse? = null,
    @SerializedName("generalResponse")
    val generalResponse : List<GeneralResponse>? = null
)
