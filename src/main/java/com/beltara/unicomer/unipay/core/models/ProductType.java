/*
 * Two credit product kinds: a credit line or a credit card.
 */
package com.beltara.unicomer.unipay.core.models;

public enum ProductType {
    CREDIT_LINE,
    CREDIT_CARD
}
