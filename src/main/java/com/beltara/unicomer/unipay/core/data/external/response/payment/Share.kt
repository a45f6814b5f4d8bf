/*
 * Holds a code, a string value and a Double amount, each nullable and defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class Share(
    val code: String? = null,
    val value: String? = null,
    val amount: Double? = null,
)
