package app.common

import android.app.LocaleManager
import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.CountDownTimer
import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

const val DEBOUNCE_DELAY_MILLIS = 1000L
const val DEBOUNCE_INTERVAL_MILLIS = 1000L

/** Adds a text listener with a 1 second debounce **/
fun EditText.addDebouncedTextListener(onTextChanged: (text: String) -> Unit) {
    // One timer is shared by every edit to this field, so a new keystroke can cancel the callback
    // still pending from the previous one.
    var timer: CountDownTimer? = null

    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Cancelling first is what makes this a debounce: only text left unchanged for a
                // full second reaches onTextChanged.
                timer?.cancel()
                timer = DebounceTimer(onTextChanged, s).start()
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    )
}

/** Replaces a character with a hashtag **/
fun String.maskCharacter(character: Char): String = replace(character, '#')

/** Adds a prefix with a space between the prefix and the string **/
fun String.prefixWith(prefix: String) = "$prefix $this"

/** Removes all the whitespace characters from a string **/
fun String.removeWhitespace(): String = this.filter { !it.isWhitespace() }

fun String.removeWhitespaceAndHyphens(): String = this.filter { !it.isWhitespace() && it != '-' }

/** Formats an amount based on a country's locale **/
fun formatDoubleAmount(amount: Double, countryCode: String): String {
    val currencyUtils = CurrencyUtils
    // The pattern always prints two decimals and no forced integer digit, so 0.5 comes out as
    // ".50" and 1234.5 as "1,234.50" with these separators.
    return DecimalFormat(
        "#,###.00",
        DecimalFormatSymbols(currencyUtils.localeFor(countryCode))
            .apply {
                decimalSeparator = currencyUtils.decimalSeparator(countryCode)
                groupingSeparator = currencyUtils.groupingSeparator(countryCode)
                currencySymbol = "" // so that it returns just number and no more
            }
    ).format(amount).run {
        // Append a zero to the beginning in case that the amount is less than 1
        if (first() == '.' || first() == ',') {
            "0$this"
        } else {
            this
        }
    }
}

fun formatIntAmount(amount: Int, countryCode: String): String {
    val currencyUtils = CurrencyUtils
    // An Int still gets ".00", for example 0 gives ".00" and then "0.00" after the prefix check
    // below.
    return DecimalFormat(
        "#,###.00",
        DecimalFormatSymbols(currencyUtils.localeFor(countryCode))
            .apply {
                decimalSeparator = currencyUtils.decimalSeparator(countryCode)
                groupingSeparator = currencyUtils.groupingSeparator(countryCode)
                currencySymbol = "" // so that it returns just number and no more
            }
    ).format(amount).run {
        // Append a zero to the beginning in case that the amount is less than 1
        if (first() == '.' || first() == ',') {
            "0$this"
        } else {
            this
        }
    }
}

/**
 * Only the first decimal separator is kept, and at most two digits are kept after it.
 */
fun String.normalizeDecimalSeparator(countryCode: String): String {
    val separator = CurrencyUtils.decimalSeparator(countryCode)

    // Characters other than digits are dropped, and so is every separator after the first. With
    // '.', "1a2.3.45" becomes "12.345" and then "12.34".
    return filterIndexed { index, c ->
        val result = "0123456789".contains(c) || (c == separator && indexOf(separator) == index)

        result
    }.run {
        if (contains(separator)) {
            "${substringBefore(separator)}$separator${substringAfter(separator).take(2)}"
        } else {
            this
        }
    }
}

/** Parses an amount that uses '.' for grouping and ',' for decimals **/
fun String.parseAmount(): Double {
    return replace(".", "").replace(",", ".").toDouble()
}

/** Checks if the Keyboard is visible **/
fun View.isKeyboardVisible(): Boolean {
    val r = Rect()
    rootView.getWindowVisibleDisplayFrame(r)
    // The keyboard counts as shown once more than a quarter of the root height is hidden. With a
    // root of 2000 px and a 1400 px frame, 600 > 500 gives true.
    return rootView.height - r.height() > rootView.height * 0.25
}

fun Double?.formatCurrency(): String {
    // Null is formatted as zero in the default locale's currency.
    return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(this ?: 0)
}

fun Float?.formatCurrencyFloat(): String {
    return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(this ?: 0)
}

// Define preferred language by country code
fun Context.applyAppLocale(countryCode: String) {
    val currency = LocaleTags.instance
    var appLocale = currency.getLocaleTag(countryCode)

    // An empty tag from LocaleTags leaves the app language untouched.
    if (appLocale.isNotEmpty()) {
        // LocaleManager per-app languages exist from API 33. Below that, AppCompat applies the
        // locale list.
        if (Build.VERSION.SDK_INT < 33) {
            // Changes and sets the preferred language by country at application level and sys build less than 33
            val appLocale: LocaleListCompat = LocaleListCompat.forLanguageTags(appLocale)
            AppCompatDelegate.setApplicationLocales(appLocale)
        } else {
            // Changes and sets the preferred country language at system level and build 33 or higher
            val localeManager = getSystemService(LocaleManager::class.java)!!
            localeManager.applicationLocales = LocaleList.forLanguageTags(appLocale)
        }
    }
}
