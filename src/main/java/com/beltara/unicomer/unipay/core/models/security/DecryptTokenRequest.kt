/*
 * Request value holding one non-null string, keyEncode, compared by value.
 */
package com.beltara.unicomer.unipay.core.models.security

data class DecryptTokenRequest(
        val keyEncode: String
)
