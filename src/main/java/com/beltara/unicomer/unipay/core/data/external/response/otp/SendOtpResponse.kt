/*
 * Pairs a nullable status Header with a nullable string data payload.
 */
package com.beltara.unicomer.unipay.core.data.external.response.otp

data class SendOtpResponse(
    val response: Header?,
    val data: String?
)
