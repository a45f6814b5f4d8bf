/*
 * Holds one status entry: a code, a description and an optional title.
 */
package com.beltara.unicomer.unipay.core.data.external.response.otp

data class GeneralResponse (
    val responseCode: String,
    val responseDescription: String,
    val responseTitle: String? = null
)
