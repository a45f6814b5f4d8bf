/*
 * Holds a locale's codes, display names and Unicode extension data as fields that all default to
 * null, so any part may be left out.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

data class Locale(
    val country: String? = null,
    val displayCountry: String? = null,
    val displayLanguage: String? = null,
    val displayName: String? = null,
    val displayScript: String? = null,
    val displayVariant: String? = null,
    val extensionKeys: List<String>? = null,
    val iso3Country: String? = null,
    val iso3Language: String? = null,
    val language: String? = null,
    val script: String? = null,
    val unicodeLocaleAttributes: List<String>? = null,
    val unicodeLocaleKeys: List<String>? = null,
    val variant: String? = null
)
