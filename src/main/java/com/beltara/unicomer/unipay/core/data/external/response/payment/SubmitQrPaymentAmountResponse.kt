/*
 * Combines a header and data that are both required, unlike the nullable purchase response types.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class SubmitQrPaymentAmountResponse(
    val header: SubmitQrPaymentAmountResponseHeader,

    val data: SubmitQrPaymentAmountResponseData
)
