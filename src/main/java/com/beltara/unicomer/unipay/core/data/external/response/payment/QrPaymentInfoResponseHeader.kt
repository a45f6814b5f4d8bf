/*
 * Status code, message and description returned with a QR payment lookup, all kept as strings.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName

data class QrPaymentInfoResponseHeader(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("description")
    val description: String
)
