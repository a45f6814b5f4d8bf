package com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay

import Kd.c_2

/**
 * Defaults to null, so a missing response needs a null check before data can be read.
 */
data class GetValidationCodeResponse(
    @field:c_2("response")
    val response: ValidationCodeResponse? = null
)
