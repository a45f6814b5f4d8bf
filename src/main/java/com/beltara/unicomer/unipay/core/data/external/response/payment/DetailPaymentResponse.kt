/*
 * Wraps exactly one non-null DetailResponse as the outermost payment detail object.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class DetailPaymentResponse(
    val response: DetailResponse
)
