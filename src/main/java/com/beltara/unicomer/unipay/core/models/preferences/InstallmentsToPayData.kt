/*
 * Carries one loan account's installment details, pairing amount strings with numeric Double
 * values for the due and pay-off figures.
 */
package com.beltara.unicomer.unipay.core.models.preferences

import java.io.Serializable

/**
 * Only productType has no default, so every caller must supply it.
 */
data class InstallmentsToPayData(
    val customerId: String? = "",
    val loanAccountId: String? = "",
    val storeName: String? = "",
    val amountDue: String? = "",
    val amountDueAmount: Double? = 0.0,
    val paymentDate: String = "",
    val totalAmount: String? = "",
    val payOffValue: String? = "",
    val payOffAmount: Double? = 0.0,
    val accountNumber: String? = "",
    val productType: String,
    val isExpired: Boolean? = false,
    val duesPending: Int = 0,
    val generalState: String = ""
) : Serializable
