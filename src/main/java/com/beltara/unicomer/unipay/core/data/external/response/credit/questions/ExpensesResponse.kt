/*
 * Expenses reply: a nullable list of items plus optional meta.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class ExpensesResponse(
    val data: List<ExpensesData>? = null,
    val meta: Meta? = null
)
