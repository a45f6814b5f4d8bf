/*
 * Holds an optional validation code payload; the mapper treats "barcode" in any letter case as
 * BARCODE and every other string as QR.
 */
package com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay

import com.google.gson.annotations.SerializedName

data class GetValidationCodeResponse(
    @field:SerializedName("response")
    val response: ValidationCodeResponse? = null
)

fun getEnumValidationCodeByString(result: String): EnumValidationCodeResult {
    return if (result.uppercase() == "BARCODE") EnumValidationCodeResult.BARCODE else EnumValidationCodeResult.QR
}
