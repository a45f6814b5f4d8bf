/*
 * Status header like Header, but code, message and description are all non-null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.otp

data class ValidateHeader (
    val code: String,
    val message: String,
    val description: String
)
