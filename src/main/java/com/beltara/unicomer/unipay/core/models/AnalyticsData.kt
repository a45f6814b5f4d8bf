/*
 * Groups product pricing, category, tax, cart products and a store identifier into one value; only
 * transactionId can be reassigned.
 */
package com.beltara.unicomer.unipay.core.models

import com.beltara.unicomer.unipay.core.models.cart.CartProduct

data class AnalyticsData(
    val brand: String,
    val variant: String,
    val price: Double,
    val category: String,
    var transactionId: String?,
    val value: Double,
    val tax: String?,
    val productList: List<CartProduct>?,
    val storeId: String
)
