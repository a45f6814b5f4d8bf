package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * The request payload sits under data and is null when that key is absent.
 */
internal data class PaymentData(
    val data: RequestToPay? = null,
)
