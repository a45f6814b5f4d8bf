/*
 * Holds one non-null data string and, unlike the decrypt payload, has no header.
 */
package com.beltara.unicomer.unipay.core.models.security

data class SecurityTokenResponseData(
        val data: String
)
