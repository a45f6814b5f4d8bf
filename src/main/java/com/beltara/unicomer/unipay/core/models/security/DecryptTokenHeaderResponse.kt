/*
 * Immutable value holder for three non-null strings: code, message and description.
 */
package com.beltara.unicomer.unipay.core.models.security

data class DecryptTokenHeaderResponse(
        val code: String,
        val message: String,
        val description: String
)
