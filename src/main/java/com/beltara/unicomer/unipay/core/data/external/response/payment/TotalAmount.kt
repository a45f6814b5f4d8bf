/*
 * Five nullable fields with no defaults, so Kotlin callers must pass every argument.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class TotalAmount(
    val name: String?,
    val value: String?,
    val amount: Double?,
    val type: String?,
    val locale: String?
)
