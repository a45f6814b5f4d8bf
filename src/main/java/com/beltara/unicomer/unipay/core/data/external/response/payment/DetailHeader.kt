/*
 * Carries an optional code, message and description, each defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class DetailHeader(
    val code: String? = null,
    val message: String? = null,
    val description: String? = null
)
