package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Outer wrapper: the header and data are reached one level down, through response.
 */
data class QrPaymentInfoResponseBody(
    @c_2("response")
    val response: QrPaymentInfoResponse
)
