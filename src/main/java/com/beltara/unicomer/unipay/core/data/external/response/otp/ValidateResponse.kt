/*
 * Wraps a required ValidateHeader and string data; Gson reads the header from the JSON key
 * "header".
 */
package com.beltara.unicomer.unipay.core.data.external.response.otp

import com.google.gson.annotations.SerializedName

data class ValidateResponse (
    @SerializedName("header")
    val header: ValidateHeader,
    val data: String
)
