/*
 * Outer envelope that nests a PaymentData under response, which defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class PaymentsEmmaResponse(
        val response: PaymentData? = null
)
