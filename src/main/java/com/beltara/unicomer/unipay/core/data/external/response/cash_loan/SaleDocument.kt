/*
 * Holds two strings, document and path, and data class equality compares both.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SaleDocument(
    val document: String,
    val path: String
)
