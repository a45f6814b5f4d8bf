/*
 * Immutable snapshot of credit figures, each held as a UCIBodyAmount; only the cash-credit maximum
 * and minimum may be null.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount

data class CreditInformation(
    val amountApproved: UCIBodyAmount,
    val consumedCredit: UCIBodyAmount,
    val currentInstallment: UCIBodyAmount,
    val availableAmount: UCIBodyAmount,
    val maxCashCreditAmount: UCIBodyAmount?,
    val minCashCreditAmount: UCIBodyAmount?,
)
