package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * All three fields are non-null strings, unlike the nullable Header used by
 * RequestToPayByIDResponseDetail.
 */
data class QrPaymentInfoResponseHeader(
    @c_2("code")
    val code: String,

    @c_2("message")
    val message: String,

    @c_2("description")
    val description: String
)
