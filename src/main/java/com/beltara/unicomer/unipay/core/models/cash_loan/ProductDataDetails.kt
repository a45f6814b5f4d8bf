/*
 * One product line of a cash-loan request, with prices in whole numbers.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

import com.google.gson.annotations.SerializedName as FieldName

/**
 * Gson maps upc and upcVendor to the keys "UPC" and "UPCVendor"; sku defaults to "LOAN".
 */
data class ProductDataDetails(
        @FieldName("UPC")
        val upc: String = "",
        @FieldName("UPCVendor")
        val upcVendor: String = "",
        val description: String = "",
        val priceTax: Int = 0,
        val quantity: Int = 0,
        val sku: String = "LOAN",
        val unitDiscount: Int = 0,
        val unitPrice: Int = 0
)
