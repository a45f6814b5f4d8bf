package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

/**
 * Implements Serializable, so any field added here must also be serializable.
 */
data class PaymentLinkModelArgs(
    val accountNumber: String, //accountNumber for payment
    val totalAmount: Double, // total payable amount
    val productSku: String, // product SKU
    val paymentType: String  // payment type
) : Serializable
