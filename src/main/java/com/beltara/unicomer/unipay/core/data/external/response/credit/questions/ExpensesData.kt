/*
 * One expenses item: an integer id with attributes that may be absent.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class ExpensesData(
    val id: Int,
    val attributes: ExpensesAttributes? = null
)
