/*
 * Holds an optional name, code, text value and Double amount, all defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization.
 */
data class Details(
    val name: String? = null,
    val code: String? = null,
    val value: String? = null,
    val amount: Double? = null
) : Serializable
