/*
 * Bundles the fields needed to submit one QR payment as an immutable value.
 */
package com.beltara.unicomer.unipay.core.data.external.request

/**
 * amount is a Double and customerId an Int, while timestamp and currencyCode are plain strings.
 */
data class SubmitQrPaymentRequest(
    val amount: Double,
    val customerId: Int,
    val description: String,
    val timestamp: String,
    val currencyCode: String,
    val merchantBranchId: String,
    val userIdentification: String,
    val userIdentificationType: String,
)
