/*
 * Paging fields, each nullable and null when no value is supplied.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class Pagination(
    val page: Int? = null,
    val pageSize: Int? = null,
    val pageCount: Int? = null,
    val total: Int? = null
)
