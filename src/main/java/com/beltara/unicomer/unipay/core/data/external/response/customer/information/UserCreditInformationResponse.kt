/*
 * Holds a customer's credit summary decoded by Gson: approved, consumed, available and
 * current-installment amounts, plus optional installment and transaction lists and cash-credit and
 * R2PQR limits. Every property names its JSON key through SerializedName, so renaming a property
 * leaves the wire format unchanged.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property mainCashCreditAmount is read from the JSON key minCashCreditAmount. The four
 * leading amounts are non-null, while both lists and every defaulted field may be null.
 */
data class UserCreditInformationResponse(
    @SerializedName("amountApproved") val amountApproved: UCIBodyAmount,
    @SerializedName("consumedCredit") val consumedCredit: UCIBodyAmount,
    @SerializedName("currentInstallment") val currentInstallment: UCIBodyAmount,
    @SerializedName("availableAmount") val availableAmount: UCIBodyAmount,
    @SerializedName("installmentsToPay") val installmentsToPay: List<UCIInstallment>?,
    @SerializedName("maxCashCreditAmount") val maxCashCreditAmount: UCIBodyAmount? = null,
    @SerializedName("minCashCreditAmount") val mainCashCreditAmount: UCIBodyAmount? = null,
    @SerializedName("lastTransactions") val lastTransactions: List<UCITransaction>?,
    @SerializedName("maxR2PQRAmount") val maxR2PQRAmount: MaxR2PQRAmount? = null,
    @SerializedName("minR2PQRAmount") val minR2PQRAmount: MinR2PQRAmount? = null,
    @SerializedName("totalAllInstallments") val totalAllInstallments: UCIBodyAmount? = null
) : Serializable
