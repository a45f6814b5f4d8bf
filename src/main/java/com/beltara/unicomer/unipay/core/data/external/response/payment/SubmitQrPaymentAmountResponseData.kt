package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * Holds a required Boolean flag and an emmaIdentification string, neither of which has a default.
 */
data class SubmitQrPaymentAmountResponseData(
    val data: Boolean,

    val emmaIdentification: String
)
