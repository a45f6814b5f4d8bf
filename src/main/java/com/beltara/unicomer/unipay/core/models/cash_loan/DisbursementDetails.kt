/*
 * Pairs disbursement fees, an empty list by default, with transaction details that default to
 * null.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

data class DisbursementDetails(
        val fees: List<Fee> = ArrayList(),
        val transactionDetails: com.beltara.unicomer.unipay.core.models.cash_loan.TransactionDetails? = null
)
