package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName as c_2

/**
 * The active flags are plain non-null Booleans, so false means inactive rather than unknown; IDs
 * are kept as strings.
 */
data class QrPaymentInfoResponseData(
    @c_2("merchantIsActive")
    val merchantIsActive: Boolean,

    @c_2("branchIsActive")
    val branchIsActive: Boolean,

    @c_2("merchantName")
    val merchantName: String,

    @c_2("branchName")
    val branchName: String,

    @c_2("merchantId")
    val merchantId: String,

    @c_2("branchId")
    val branchId: String
)
