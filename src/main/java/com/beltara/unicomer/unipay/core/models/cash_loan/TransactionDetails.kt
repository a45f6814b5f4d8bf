/*
 * Wraps the transaction channel key used in disbursement details, which is empty by default.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

data class TransactionDetails(
        val transactionChannelKey: String = ""
)
