/*
 * Describes one product line within a payment entry.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so missing values become empty, zero or the "LOAN" sku; JSON key
 * "UPC" fills upc.
 */
data class GetPaymentsProductDataDetails(
    @field:SerializedName("UPC") val upc: String = "",
    val description: String = "",
    val priceTax: Double = 0.0,
    val quantity: Int = 0,
    val sku: String = "LOAN",
    val unitDiscount: Double = 0.0,
    val unitPrice: Double = 0.0
)
