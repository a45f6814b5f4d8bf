/*
 * Holds nested TermDetail rows with optional term, share and total entries.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

data class TermInstallment(
    val details: List<List<TermDetail>>,
    val term: Int? = null,
    val share: TermDetail? = null,
    val total: TermDetail? = null
)
