package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName as c_2

/**
 * response is required, and it in turn requires a non-null header.
 */
data class RegisterUserResponse(
    @field:c_2("response") val response: RegisterResponse
)
