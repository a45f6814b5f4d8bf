/*
 * Page counters, each defaulting to zero when no value is supplied.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Page(
    val number: Int = 0,
    val size: Int = 0,
    val total: Int = 0,
    val totalRecords: Int = 0
)
