/*
 * Pairs a type string with the Benefit entries listed under it.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit_card

data class FinancialOption(
    val type: String,
    val benefits: List<Benefit>
)
