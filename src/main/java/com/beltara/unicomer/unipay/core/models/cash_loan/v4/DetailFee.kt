/*
 * Models one fee by code, type and value; detailTaxFee holds further DetailFee entries, so fees
 * can nest.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

data class DetailFee(
    val codeFee: String? = null,
    val detailTaxFee: List<DetailFee>? = null,
    val typeFee: String? = null,
    val valueFee: Double? = null
)
