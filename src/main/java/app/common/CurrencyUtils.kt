package app.common

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import java.util.Locale

/**
 * Helpers for currency formatting and locale-specific operations.
 */
class CurrencyUtils {

    /**
     * Helper functions for currency formatting and locale-specific operations.
     */
    companion object CurrencyHelper {
        /** The helper itself, for callers that reach it as an instance. */
        val instance: CurrencyHelper get() = this


        /**
         * CR and JM use '.' for grouping and ',' for decimals, so this and decimalSeparator must
         * change together. Every other code, including TT, gets ','.
         */
        fun groupingSeparator(countryCode: String): Char {
            return when (countryCode) {
                "CR", "JM" -> '.'
                else -> ','
            }
        }

        fun decimalSeparator(countryCode: String): Char {
            return when (countryCode) {
                "CR", "JM" -> ','
                else -> '.'
            }
        }

        /**
         * Codes not listed here use the device default locale, so output for them varies from
         * device to device.
         */
        fun localeFor(countryCode: String): Locale {
            return when (countryCode) {
                "CR", "EC", "SV" -> Locale("es", countryCode)
                "JM" -> Locale("en", countryCode)
                else -> Locale.getDefault()
            }
        }

        fun groupSize(countryCode: String): Int {
            return when (countryCode) {
                "JM" -> 5
                else -> 3
            }
        }

        /**
         * Shortest full name accepted at sign-up (first and last name with a space); the same for
         * every country.
         */
        fun getMinLength(countryCode: String): Int = 3

        fun precision(countryCode: String): Int {
            return when (countryCode) {
                "CR" -> 10
                "SV" -> 7
                else -> 6
            }
        }
        
        /**
         * Formats an amount given in cents as a string with two decimals.
         */
        /**
         * A typed amount as a plain number: the digits and the decimal point, without currency
         * symbols or grouping separators ("$1,250.50" gives "1250.50"); no digits give "0".
         */
        fun cleanAmount(amount: String): String = amount.filter { it.isDigit() || it == '.' }.ifEmpty { "0" }

        fun formatAmount(amount: String): String {
            // The input is a digit string in cents. Short inputs are padded: "" gives "0.00", "5"
            // gives "0.05" and "42" gives "0.42".
            return when (amount.length) {
                0 -> "0.00"
                1 -> "0.0$amount"
                2 -> "0.$amount"
                else -> {
                    val sb = StringBuilder(amount)
                    // Inserting at lastIndex - 1 puts the point before the last two digits, so
                    // "12345" (lastIndex 4, insert at 3) becomes "123.45".
                    sb.insert(amount.lastIndex - 1, ".")
                    sb.toString()
                }
            }
        }
        
        fun copyToClipboard(text: String, context: Context) {
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("text", text)
            clipboard.setPrimaryClip(clipData)
        }
    }
}
