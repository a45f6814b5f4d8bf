package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * Header and data are both non-null constructor parameters with no defaults, so neither can be
 * omitted when building this.
 */
data class QrPaymentInfoResponse(
    @c_2("header")
    val header: QrPaymentInfoResponseHeader,

    @c_2("data")
    val data: QrPaymentInfoResponseData
)
