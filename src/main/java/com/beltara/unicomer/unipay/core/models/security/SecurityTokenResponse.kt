/*
 * Outer wrapper whose only field, response, nests one SecurityTokenResponseData.
 */
package com.beltara.unicomer.unipay.core.models.security

data class SecurityTokenResponse(
        val response: SecurityTokenResponseData
)
