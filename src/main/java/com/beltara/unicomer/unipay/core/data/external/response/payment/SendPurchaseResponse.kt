/*
 * Wraps an optional SendPurchaseHeader, which is null when not supplied.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class SendPurchaseResponse(
    val header: SendPurchaseHeader? = null,
)
