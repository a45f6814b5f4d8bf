/*
 * Identifiers for five app features, among them QR and barcode scan-and-pay variants.
 */
package com.beltara.unicomer.unipay.core.models.appFeature;

public enum AppFeatureEnum {
    SCAN_AND_PAY_QR,
    SCAN_AND_PAY_BARCODE,
    CASH_ADVANCES,
    R2P,
    CREDIT_CARD
}
