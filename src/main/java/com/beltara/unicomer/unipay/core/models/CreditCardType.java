/*
 * Enum of two card tiers; GOLD has ordinal 0, PLATINUM 1.
 */
package com.beltara.unicomer.unipay.core.models;

public enum CreditCardType {
    GOLD, PLATINUM
}
