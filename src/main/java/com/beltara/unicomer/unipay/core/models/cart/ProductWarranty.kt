/*
 * Holds a warranty's quantity and period as text strings.
 */
package com.beltara.unicomer.unipay.core.models.cart

data class ProductWarranty(
    val quantity: String = "",
    val period: String = ""
)
