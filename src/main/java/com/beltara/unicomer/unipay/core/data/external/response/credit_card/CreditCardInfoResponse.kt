/*
 * Groups a benefits URL string with its list of financial options.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit_card

data class CreditCardInfoResponse(
    val urlBenefits: String,
    val financialOptions: List<FinancialOption>
)
