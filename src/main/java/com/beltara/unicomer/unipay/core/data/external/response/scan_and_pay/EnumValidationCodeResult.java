/*
 * Kind of scanned code a validation result reports: barcode or QR.
 */
package com.beltara.unicomer.unipay.core.data.external.response.scan_and_pay;

public enum EnumValidationCodeResult {
    BARCODE,
    QR
}
