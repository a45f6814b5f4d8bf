/*
 * Pairs a product id with its total amount for a credit line status request.
 */
package com.beltara.unicomer.unipay.core.data.external.request

data class CreditLineStatusProduct(
    val productId: String,
    val total: Double
)
