package app.common

/**
 * Helper class for locale-specific language tags.
 *
 * Provides locale tags for different countries.
 */
class LocaleTags {
    companion object {
        const val countryEcuador = "EC"
        const val countryCostaRica = "CR"
        const val countryTrinidad = "TT"

        const val countrySalvador = "SV"
        const val countryJamaica = "JM"

        /**
         * This is a shared instance, but the constructor stays public, so other instances can
         * still be created.
         */
        val instance = LocaleTags()
    }

    /**
     * Gets the locale tag for a country code.
     *
     * @param countryCode The country code ("CR", "EC", "JM", "SV", "TT")
     * @return The locale tag ("es-CR", "es-EC", "en-JM", "es-SV", "en-TT"), or empty string for unknown countries
     */
    fun getLocaleTag(countryCode: String): String {
        // Unknown codes yield an empty string instead of a fallback tag, so callers must handle
        // that case. TT is mapped here but not in CurrencyUtils.
        return when (countryCode) {
            countryEcuador -> "es-EC"    // EC: Spanish (Ecuador)
            countryCostaRica -> "es-CR"  // CR: Spanish (Costa Rica)
            countrySalvador -> "es-SV"  // SV: Spanish (El Salvador)
            countryJamaica -> "en-JM"
            countryTrinidad -> "en-TT"    // TT: English (Trinidad and Tobago)
            else -> ""
        }
    }
}
