/*
 * Two link payment kinds, each holding a fixed string description.
 */
package com.beltara.unicomer.unipay.core.data.external.request.payment;

import androidx.annotation.NonNull;

public enum LinkPaymentType {
    NORMAL_PAYMENT("normalPayment"),
    PAY_OFF("payOff");

    @NonNull
    private final String description;

    LinkPaymentType(String description) {
        this.description = description;
    }

    @NonNull
    public final String getDescription() {
        return description;
    }

    /**
     * Overrides the default constant name, so string conversion yields the description; for
     * example, PAY_OFF becomes payOff.
     */
    @NonNull
    @Override
    public String toString() {
        return description;
    }
}
