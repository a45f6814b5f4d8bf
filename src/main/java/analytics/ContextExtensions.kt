/*
 * Formats a string resource with its arguments and returns a Spannable in which text wrapped in
 * asterisks is bold and the asterisks are removed.
 */
package analytics

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import androidx.annotation.StringRes

fun Context.formatBoldSegments(@StringRes stringRes: Int, vararg formatArgs: Any): Spannable {
    val formatedText = getString(stringRes, *formatArgs)
    val styledText = SpannableStringBuilder()

    if (formatedText.contains("*").not()) {
        styledText.append(formatedText)
    } else {
        // Segments between '*' markers (odd indexes) are rendered bold
        formatedText.split("*").forEachIndexed { index, segment ->
            styledText.append(segment)
            // For "Pay *5* now" the parts are "Pay ", "5" and " now"; only index 1 is bold,
            // spanning the one character just appended.
            if (index % 2 != 0) {
                styledText.setSpan(
                    StyleSpan(Typeface.BOLD),
                    styledText.length - segment.length,
                    styledText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    return styledText
}
