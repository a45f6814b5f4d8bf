/*
 * Response header with a code, optional message and description, and a nullable list of Error
 * entries.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Header(
        val code: String = "",
        val message: String? = null,
        val description: String? = null,
        val errors: List<Error>? = null
)
