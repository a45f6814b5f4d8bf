/*
 * Wraps a required, non-null list of DetailFee entries.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

data class DetailFeeList(
    val detailFee: List<DetailFee>
)
