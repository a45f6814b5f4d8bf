/*
 * Immutable cart data: currency symbol, store fields defaulting to empty strings, and a product
 * list defaulting to empty.
 */
package com.beltara.unicomer.unipay.core.models.cart

data class ShoppingCart(
    val currencySymbol: String,
    val storeId: String = "",
    val warehouseId: String = "",
    val storeName: String = "",
    val products: List<CartProduct> = emptyList()
) {
    /**
     * False for an empty cart; true once any product has a selected warranty.
     */
    fun hasAnyProductsWithWarranty() = products.any { it.selectedWarranty != null }
}
