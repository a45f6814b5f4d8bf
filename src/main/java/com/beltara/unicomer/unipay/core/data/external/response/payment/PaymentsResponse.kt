/*
 * Outer envelope for Payments, where response is nullable but has no default, so callers must pass
 * it.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class PaymentsResponse(
        val response: Payments?
)
