/*
 * Pairs a product id with a warranty flag and a nullable selected warranty.
 */
package com.beltara.unicomer.unipay.core.data.external.request

import com.beltara.unicomer.unipay.core.models.cart.ProductWarranty

data class Product(
    val productId: String,
    val warrantySelected: Boolean,
    val selectedWarranty: ProductWarranty?
)
