/*
 * Optional min and max integer bounds, each defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class TermLimits(
    val min: Int? = null,
    val max: Int? = null
)
