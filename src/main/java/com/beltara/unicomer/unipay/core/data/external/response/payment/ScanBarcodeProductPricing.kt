/*
 * Groups a scanned product's list price, financed totals, monthly installment bounds and optional
 * promotions, each money figure reusing the price-detail shape.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

/**
 * A constructor call that omits promotions gets null rather than an empty list, so readers must
 * null-check it.
 */
data class ScanBarcodeProductPricing(
    val interestRateAnnual: String,
    val promotions: List<ScanBarcodeProductPromotion>? = null,
    val listPrice: ScanBarcodeProductPriceDetail,
    val baseFinanceAmount: ScanBarcodeProductPriceDetail,
    val totalFinanceAmount: ScanBarcodeProductPriceDetail,
    val maxMonthlyInstallmentAmount: ScanBarcodeProductPriceDetail,
    val minMonthlyInstallmentAmount: ScanBarcodeProductPriceDetail
)
