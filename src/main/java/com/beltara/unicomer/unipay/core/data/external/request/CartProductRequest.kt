/*
 * Identifies a cart product and an optional warranty; the defaults are an empty id and no
 * warranty.
 */
package com.beltara.unicomer.unipay.core.data.external.request

import com.beltara.unicomer.unipay.core.models.cart.ProductWarranty

data class CartProductRequest(
    val productId: String = "",
    val selectedWarranty: ProductWarranty? = null,
)
