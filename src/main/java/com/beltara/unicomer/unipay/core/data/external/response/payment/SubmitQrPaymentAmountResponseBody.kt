/*
 * Adds one required outer level, giving the paths body.response.header and body.response.data.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class SubmitQrPaymentAmountResponseBody(
    val response: SubmitQrPaymentAmountResponse
)
