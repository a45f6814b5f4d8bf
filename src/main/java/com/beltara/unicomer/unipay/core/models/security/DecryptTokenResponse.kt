/*
 * Outer wrapper whose only field, response, nests the decrypt header-and-data pair.
 */
package com.beltara.unicomer.unipay.core.models.security

data class DecryptTokenResponse(
        val response: DecryptTokenResponseData
)
