/*
 * Displays a text field's value behind a fixed prefix, optionally rewriting it with a regex mask,
 * and pins the cursor to the end of the result. filter stores both lengths in fields that the
 * returned mapping reads later, so the mapping reflects the most recent filter call.
 */
package analytics

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PrefixVisualTransformation(
    private val prefix: String = "",
    private val mask: Regex? = null,
    private val maskValue: String?
) : VisualTransformation {

    private var originalLength : Int = 0
    private var transformedLength : Int = 0

    override fun filter(text: AnnotatedString): TransformedText {
        val originalText = text.text
        val prefixLength = prefix.length
        val maskedText = applyMask(mask, maskValue, originalText)
        val transformed = prefix + maskedText
        originalLength = originalText.length
        transformedLength = transformed.length

        return TransformedText(
            AnnotatedString(transformed),
            createOffsetMapping(prefixLength)
        )
    }

    private fun applyMask(
        mask: Regex?,
        maskValue: String?,
        text: String
    ): String {
        // Masking needs both mask and maskValue; with mask \d, maskValue "*" and prefix "$ ", the
        // text "12" shows as "$ **".
        return if (mask != null && maskValue != null) {
            mask.replace(text, maskValue)
        } else {
            text
        }
    }


    // Keeps the cursor at the end of the text
    private fun createOffsetMapping(prefixLength: Int): OffsetMapping {
        return object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // In that example every offset maps to 4; an empty result returns prefixLength,
                // which is then also 0.
                return if (transformedLength <= 0)  prefixLength else transformedLength
            }

            override fun transformedToOriginal(offset: Int): Int {
                return originalLength
            }
        }
    }
}
