/*
 * Adds one more nullable level, so callers read response?.header?.code through two nullable steps.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class SendStatusPurchaseResponse(
    val response: SendPurchaseResponse? = null,
)
