/*
 * Pairs a promotion's code and type with its amount, expressed as a price detail.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class ScanBarcodeProductPromotion(
    val promoCode: String,
    val promoType: String,
    val promoAmount: ScanBarcodeProductPriceDetail
)
