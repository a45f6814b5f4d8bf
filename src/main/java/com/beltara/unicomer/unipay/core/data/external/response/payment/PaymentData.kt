/*
 * Wraps an optional RequestToPay under data, which is null by default.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class PaymentData(
    val data: RequestToPay? = null,
)
