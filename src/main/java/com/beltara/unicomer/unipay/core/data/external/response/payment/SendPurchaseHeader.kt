/*
 * Carries a code, message and description, any of which may be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class SendPurchaseHeader(
    val code: String? = null,
    val message: String? = null,
    val description: String? = null,
)
