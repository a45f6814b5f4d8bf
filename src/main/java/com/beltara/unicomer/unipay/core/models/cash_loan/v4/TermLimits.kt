/*
 * Holds optional maximum and minimum term bounds; either may be null.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

data class TermLimits(
    val maximumTerm: Int?,
    val minimumTerm: Int?
)
