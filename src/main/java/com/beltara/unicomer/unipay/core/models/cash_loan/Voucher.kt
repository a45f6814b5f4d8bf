/*
 * Holds nested lists of term details, plus one share detail, a term and a time.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermDetail

data class Voucher(
    val details: List<List<TermDetail>>? = null,
    val share: TermDetail? = null,
    val term: Int? = null,
    val time: String? = null
)
