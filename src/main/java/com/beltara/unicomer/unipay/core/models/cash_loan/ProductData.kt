/*
 * Wraps a ProductDataDetails under productData, defaulting to a freshly constructed instance.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan

data class ProductData(
    val productData: ProductDataDetails = ProductDataDetails()
)
