/*
 * Maps two-letter country codes to currency codes; other codes yield an empty string.
 */
package analytics

fun currencyForCountry(country: String): String {
    return when (country) {
        "EC", "SV" -> "USD"
        "TT" -> "TTD"
        "CR" -> "CRC"
        else -> ""
    }
}
