/*
 * Outer wrapper that holds the whole QR payment payload under a single response key.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName

data class QrPaymentInfoResponseBody(
    @SerializedName("response")
    val response: QrPaymentInfoResponse
)
