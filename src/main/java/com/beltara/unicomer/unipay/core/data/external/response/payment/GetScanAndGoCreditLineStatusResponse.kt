/*
 * Wraps a credit line status as its single response field.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

class GetScanAndGoCreditLineStatusResponse(
    val response: CreditLineStatusResponse
)
