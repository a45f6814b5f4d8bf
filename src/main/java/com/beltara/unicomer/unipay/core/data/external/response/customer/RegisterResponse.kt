package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName as c_2

/**
 * header is non-null with no default; renaming the property leaves its c_2 label unchanged.
 */
data class RegisterResponse(
    @field:c_2("header") val header: HeaderResponse
)
