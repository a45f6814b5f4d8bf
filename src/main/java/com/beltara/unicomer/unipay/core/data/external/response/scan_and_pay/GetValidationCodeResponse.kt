package com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay

/**
 * Comparison ignores case, so "barcode" also matches. Every other value, including unexpected
 * ones, falls back to QR.
 */
fun getEnumValidationCodeByString(result: String): EnumValidationCodeResult {
    return if (result.uppercase() == "BARCODE") EnumValidationCodeResult.BARCODE else EnumValidationCodeResult.QR
}
