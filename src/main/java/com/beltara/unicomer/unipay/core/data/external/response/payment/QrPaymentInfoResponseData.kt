/*
 * Merchant and branch names, IDs and active flags, each bound to a same-named JSON key.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName

/**
 * The types are non-null, but Gson can still leave a property null when its key is absent.
 */
data class QrPaymentInfoResponseData(
    @SerializedName("merchantIsActive")
    val merchantIsActive: Boolean,

    @SerializedName("branchIsActive")
    val branchIsActive: Boolean,

    @SerializedName("merchantName")
    val merchantName: String,

    @SerializedName("branchName")
    val branchName: String,

    @SerializedName("merchantId")
    val merchantId: String,

    @SerializedName("branchId")
    val branchId: String
)
