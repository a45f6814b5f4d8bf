/*
 * Describes one transaction from a customer's credit information, read from JSON by Gson and
 * Serializable so it can be passed whole.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only status and pendingAmount may be null, and pendingAmount's JSON key is given explicitly.
 */
data class UCITransaction(
    val minimumPayment: Double,
    val totalAmount: Double,
    val formatPaymentDate: String,
    val daysInArrears: Int,
    val state: String,
    val paymentDueDate: Long,
    val date: String,
    val status:String?,
    val detail: UCIBodyAmount,
    @SerializedName("pendingAmount") val pendingAmount: UCIBodyAmount?,
) : Serializable
