/*
 * A Compose VisualTransformation: filter builds the shown text and, alongside it, a table of where
 * each typed position lands. The OffsetMapping uses that table to move the cursor in both
 * directions. The typed value itself is never changed; only what is drawn differs.
 */
package transformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import app.common.CurrencyUtils

/**
 * Shows the typed digits of an amount with the country's grouping separator; with applyComma the
 * last applyCommaPositionAt digits are shown as decimals after the country's decimal separator.
 */
class AmountVisualTransformation(
    private val applyComma: Boolean,
    private val applyCommaPositionAt: Int,
    private val countryCode: String
) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        // The decimals are capped at the text's length. With applyCommaPositionAt 2, a single
        // typed "5" has an empty integer part and shows as the decimal separator followed by 5.
        val decimals = if (applyComma) applyCommaPositionAt.coerceAtMost(digits.length) else 0
        val integer = digits.substring(0, digits.length - decimals)
        val out = StringBuilder()
        // For each position of the typed text, where it stands in the shown text.
        val toShown = IntArray(digits.length + 1)
        // A separator goes before each digit that starts a group of three counted from the right.
        // For 1234567 that is before the 2 and the 5, giving 1,234,567 when the separator is a
        // comma.
        integer.forEachIndexed { i, c ->
            if (i > 0 && (integer.length - i) % 3 == 0) out.append(CurrencyUtils.groupingSeparator(countryCode))
            toShown[i] = out.length
            out.append(c)
        }
        if (decimals > 0) out.append(CurrencyUtils.decimalSeparator(countryCode))
        for (i in integer.length until digits.length) {
            toShown[i] = out.length
            out.append(digits[i])
        }
        // The end of the typed text maps to the end of the shown text, so a cursor after the last
        // digit stays last.
        toShown[digits.length] = out.length
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int) = toShown[offset.coerceIn(0, digits.length)]
            // This takes the last typed position drawn at or before the offset. For "1,234" the
            // table is [0,2,3,4,5], so shown offset 3 maps back to 2.
            override fun transformedToOriginal(offset: Int) =
                (0..digits.length).lastOrNull { toShown[it] <= offset } ?: 0
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
