package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

/**
 * header is non-null with no default; renaming the property leaves its SerializedName label unchanged.
 */
data class RegisterResponse(
    @field:SerializedName("header") val header: HeaderResponse
)
