/*
 * Wraps a ValidationCodeResult, which Gson reads from the JSON key data; it is null by default.
 */
package com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay

import com.google.gson.annotations.SerializedName

data class ValidationCodeResponse(
    @field:SerializedName("data")
    val data: ValidationCodeResult? = null
)
