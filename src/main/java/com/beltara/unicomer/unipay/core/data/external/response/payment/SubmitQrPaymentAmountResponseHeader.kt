package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * Holds code, message and description strings, all required and none with a default.
 */
data class SubmitQrPaymentAmountResponseHeader(
    val code: String,

    val message: String,

    val description: String
)
