/*
 * Innermost signature reply: a status and a credit request id, both non-null strings read from
 * JSON keys of the same names.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.google.gson.annotations.SerializedName

data class DocumentSignatureResponseData(
    @SerializedName("status")
    val status: String,
    @SerializedName("creditRequestId")
    val creditRequestId: String,
)
