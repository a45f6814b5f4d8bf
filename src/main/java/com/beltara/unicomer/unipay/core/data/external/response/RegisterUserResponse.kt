/*
 * Carries one optional numeric status that defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response

data class RegisterUserResponse(
    val status: Int? = null
)
