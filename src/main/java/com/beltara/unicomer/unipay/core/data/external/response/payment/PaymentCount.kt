/*
 * Holds the created and pending payment counts, each defaulting to zero.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class PaymentCount(
    val createdPayment: Int = 0,
    val pendingPayment: Int = 0
)
