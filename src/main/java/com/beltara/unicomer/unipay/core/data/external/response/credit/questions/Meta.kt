/*
 * Holds an integer data value plus optional expense attributes, defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Meta(
    val data: Int,
    val meta: ExpensesAttributes? = null
)
