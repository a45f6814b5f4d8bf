/*
 * Carries a status code, message and description, each of which may be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.otp

data class Header(
    val code: String?,
    val message: String?,
    val description: String?
)
