/*
 * Maps a card slug to a CreditCardType, ignoring case; any slug that isn't recognised falls back
 * to GOLD.
 */
package com.beltara.unicomer.unipay.core.models

fun getCreditCardType(slug: String): CreditCardType {
    return when (slug.lowercase()) {
        CreditCardTypeSlug.GOLD -> {
            CreditCardType.GOLD
        }
        CreditCardTypeSlug.PLATINUM -> {
            CreditCardType.PLATINUM
        }
        else -> {
            CreditCardType.GOLD
        }
    }
}
