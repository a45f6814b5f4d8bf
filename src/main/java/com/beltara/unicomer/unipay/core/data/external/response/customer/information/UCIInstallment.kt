package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import java.io.Serializable

/**
 * Every field defaults to null, so any subset may be given. Like UCIBodyAmount, this class
 * implements Serializable.
 */
data class UCIInstallment(
    val minimumPayment: UCIBodyAmount? = null,
    val totalAmount: UCIBodyAmount? = null,
    val amountDue: UCIBodyAmount? = null,
    val payoff: UCIBodyAmount? = null,
    val paymentDueDate: Long? = null,
    val formatPurchaseDate: String? = null,
    val formatPaymentDate: String? = null,
    val daysInArrears: Int? = null,
    val duesPending: Int? = null,
    val state: String? = null,
    val generalState: String? = null,
    val productType: String? = null,
    val accountNumber: String? = null,
    val merchantName: String? = null,
    val accountEncodedKey: String? = null
) : Serializable
