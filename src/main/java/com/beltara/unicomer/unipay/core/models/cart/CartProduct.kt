/*
 * Describes a cart line whose total adds warrantyAmount only when selectedWarranty is non-null,
 * e.g. 100.0 plus 15.0 gives 115.0.
 */
package com.beltara.unicomer.unipay.core.models.cart

import java.util.UUID

data class CartProduct(
    val productId: String,
    val productCode: String,
    val sku: String,
    val name: String,
    val warrantyText: String,
    val warrantyAmount: Double,
    val productPriceText: String,
    val productPriceAmount: Double,
    val selectedWarranty: ProductWarranty? = null,
    val warrantySelected: Boolean = selectedWarranty != null
) {
    /**
     * Declared in the body, so equals ignores it; every instance, copies included, gets a fresh
     * UUID.
     */
    val key = UUID.randomUUID().toString()

    fun total(): Double {
        return if (selectedWarranty != null) {
            productPriceAmount + warrantyAmount
        } else {
            productPriceAmount
        }
    }
}
