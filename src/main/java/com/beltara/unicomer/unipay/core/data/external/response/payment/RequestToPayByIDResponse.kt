/*
 * Outer wrapper whose response detail may be absent and defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class RequestToPayByIDResponse(
    val response: RequestToPayByIDResponseDetail?=null
)
