package com.beltara.unicomer.unipay.core.data.external.response.customer

import Kd.c_2

/**
 * response is required, and it in turn requires a non-null header.
 */
data class RegisterUserResponse(
    @field:c_2("response") val response: RegisterResponse
)
