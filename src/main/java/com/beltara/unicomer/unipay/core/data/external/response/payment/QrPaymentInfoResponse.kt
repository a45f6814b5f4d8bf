/*
 * QR payment lookup result: a status header plus merchant and branch data, read from the JSON keys
 * header and data.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName

data class QrPaymentInfoResponse(
    @SerializedName("header")
    val header: QrPaymentInfoResponseHeader,

    @SerializedName("data")
    val data: QrPaymentInfoResponseData
)
