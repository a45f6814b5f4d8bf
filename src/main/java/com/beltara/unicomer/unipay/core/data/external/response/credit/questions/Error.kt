/*
 * Error entry with a required code and optional field and message.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Error(
        val code: String,
        val field: String? = null,
        val message: String? = null
)
