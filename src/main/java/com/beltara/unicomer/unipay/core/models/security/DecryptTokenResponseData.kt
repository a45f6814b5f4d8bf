/*
 * Pairs a DecryptTokenHeaderResponse with a data string, and neither may be null.
 */
package com.beltara.unicomer.unipay.core.models.security

data class DecryptTokenResponseData(
        val header: DecryptTokenHeaderResponse,
        val data: String
)
