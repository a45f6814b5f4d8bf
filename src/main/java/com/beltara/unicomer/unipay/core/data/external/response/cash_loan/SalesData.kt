/*
 * One sale with its documents, status, time and id. Only createdAt is declared nullable.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SalesData(
    val documents: List<SaleDocument>,
    val status: String,
    val time: String,
    val salesId: String,
    val createdAt:String?= ""
)
