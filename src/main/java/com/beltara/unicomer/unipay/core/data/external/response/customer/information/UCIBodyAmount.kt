/*
 * Carries one amount both as text and as a Double, with its type and locale; only name may be
 * null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import java.io.Serializable

data class UCIBodyAmount(
    val name: String?,
    val value: String,
    val amount: Double,
    val type: String,
    val locale: String
) : Serializable
