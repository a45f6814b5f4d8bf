/*
 * Reports which page was returned and how many pages and items exist overall.
 */
package com.beltara.unicomer.unipay.core.data.external.response.document_type

data class Pagination(
    val page: Int,
    val pageCount: Int,
    val pageSize: Int,
    val total: Int
)
