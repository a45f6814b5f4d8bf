/*
 * Models an error body whose message may sit in any of several optional fields.
 */
package com.beltara.unicomer.unipay.core.data.external.response

import com.beltara.unicomer.unipay.core.data.external.response.otp.GeneralResponse

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorResponse(
    val errorMessage: String? = null,
    val error: String? = null,
    @SerializedName(value = "errorDescription", alternate = ["error_description"]) val errorDescription: String? = null,
    val title: String? = null,
    val generalResponse: List<GeneralResponse>? = null
) : Serializable {
    /**
     * First non-null wins; with all null and no general responses, returns the fixed default.
     */
    fun getUnknownErrorMessage(): String =
        errorMessage ?: error ?: errorDescription ?: generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"
}
