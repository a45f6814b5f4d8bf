/*
 * Wraps a non-null RegisterResponse, serialized under the label response whatever the property is
 * named.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @field:SerializedName("response") val response: RegisterResponse
)
