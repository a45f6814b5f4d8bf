/*
 * Maps a product type name to ProductType, ignoring case; unrecognised names become CREDIT_LINE.
 */
package com.beltara.unicomer.unipay.core.models

fun getProductType(value: String): ProductType {
    return when (value.uppercase()) {
        "CREDIT_LINE" -> ProductType.CREDIT_LINE
        "CREDIT_CARD" -> ProductType.CREDIT_CARD
        else -> ProductType.CREDIT_LINE
    }
}
