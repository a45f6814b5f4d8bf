/*
 * Holds the fixed string keys for app features as static constants, with one private-constructor
 * instance and no behaviour of its own.
 */
package com.beltara.unicomer.unipay.core.models.appFeature;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AppFeature {

    public static final int $stable = 0;

    @NonNull
    public static final AppFeature INSTANCE = new AppFeature();
    /**
     * Several values differ from their field names, so search by the value when tracing where a
     * key is used.
     */
    @NonNull
    public static final String QR_PAY = "SCAN_AND_PAY_QR";
    @NonNull
    public static final String BARCODE_PAY = "SCAN_AND_PAY_BARCODE";
    @NonNull
    public static final String R2P = "R2P";
    /**
     * The value ends in CASH_ADVANCES while the field is CASH_ADVANCE; string comparisons see only
     * the value.
     */
    @NonNull
    public static final String CASH_ADVANCE = "CASH_ADVANCES";
    @NonNull
    public static final String ONE_TERM_TEXT = "ONE_TERM_TEXT";
    @NonNull
    public static final String STATIC_TERM = "STATIC_TERM";
    @NonNull
    public static final String REAPPLY = "REAPPLY";
    @NonNull
    public static final String IN_APP_PAYMENT = "IN_APP_PAYMENT";
    @NonNull
    public static final String IN_APP_PAYMENT_BUTTON = "IN_APP_PAYMENT_BUTTON";

    private AppFeature() {}
}
