/*
 * Turns Android string resources that carry spans into Compose AnnotatedString values.
 * annotatedStringResource reads the current Resources and Density, then caches the converted text
 * per resource id. convertToAnnotatedString sends Spanned text to spannedToAnnotatedString and
 * turns anything else into unstyled text. The plain characters are copied first, and then each
 * recognised span becomes a SpanStyle over the same character range. TypefaceSpan families are
 * resolved through toFontFamily.
 */
package ui.components.compose

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em

@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString {
    val resources = currentResources()
    val density = LocalDensity.current

    // The converted text is kept for as long as this call stays in composition with the same id.
    // Resources and density are captured when the cache is first filled and are not part of the
    // key.
    return remember(id) {
        return@remember convertToAnnotatedString(resources.getText(id), density)
    }
}

fun TypefaceSpan.toFontFamily(): FontFamily {
    val companion = FontFamily.Companion
    // Matches the span's family string against the names of Compose's generic families. A family
    // equal to Monospace's name maps to Monospace, and any other string or a null family falls
    // back to Default.
    return when (this.family) {
        companion.SansSerif.name -> companion.SansSerif
        companion.Serif.name -> companion.Serif
        companion.Monospace.name -> companion.Monospace
        companion.Cursive.name -> companion.Cursive
        else -> companion.Default
    }
}

@Composable
@ReadOnlyComposable
private fun currentResources(): Resources {
    // Read so that callers recompose when the configuration changes.
    LocalConfiguration.current
    // Resources comes from the composition's Context, so string lookups follow that Context's
    // locale and configuration.
    return LocalContext.current.resources
}

private fun convertToAnnotatedString(fromText: CharSequence, density: Density): AnnotatedString {
    // getText returns a Spanned only when the resource holds markup. Plain strings skip span
    // handling completely.
    return if (fromText is Spanned) {
        spannedToAnnotatedString(fromText, density)
    } else {
        AnnotatedString(fromText.toString())
    }
}

fun spannedToAnnotatedString(text: Spanned, density: Density): AnnotatedString =
    with(AnnotatedString.Builder()) {
        // The raw characters go in before any style so that span offsets from the Spanned index
        // the same characters in the builder.
        append(text.toString())
        // Asking for Any returns every span attached anywhere in the text, whatever its type, in
        // the order the Spanned reports them.
        val spans = text.getSpans(0, text.length, Any::class.java)
        for (span in spans) {
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // Each span is mapped to one SpanStyle over its start to end range. BulletSpan and
            // unrecognised spans get an empty SpanStyle that adds no visible styling. A
            // RelativeSizeSpan of 1.5 becomes 1.5.em, which is 1.5 times the inherited size. A
            // StyleSpan whose style is none of the four Typeface constants adds nothing.
            when (span) {
                is StyleSpan -> when (span.style) {
                    Typeface.NORMAL -> this.addStyle(SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal), start, end)
                    Typeface.BOLD -> this.addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal), start, end)
                    Typeface.ITALIC -> this.addStyle(SpanStyle(fontWeight = FontWeight.Normal, fontStyle = FontStyle.Italic), start, end)
                    Typeface.BOLD_ITALIC -> this.addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
                }
                is TypefaceSpan -> this.addStyle(SpanStyle(fontFamily = span.toFontFamily()), start, end)
                is BulletSpan -> this.addStyle(SpanStyle(), start, end)
                is AbsoluteSizeSpan -> {
                    // With dip set, the size counts as dp and becomes sp. Otherwise it counts as
                    // pixels. At density 2 and font scale 1, a 32 px span becomes 16 sp.
                    val fontSize = with(density) { if (span.dip) span.size.dp.toSp() else span.size.toSp() }
                    this.addStyle(SpanStyle(fontSize = fontSize), start, end)
                }
                is RelativeSizeSpan -> this.addStyle(SpanStyle(fontSize = (span.sizeChange.em)), start, end)
                is StrikethroughSpan -> this.addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
                is UnderlineSpan -> this.addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
                is SuperscriptSpan -> this.addStyle(SpanStyle(baselineShift = BaselineShift.Superscript), start, end)
                is SubscriptSpan -> this.addStyle(SpanStyle(baselineShift = BaselineShift.Subscript), start, end)
                is ForegroundColorSpan -> this.addStyle(SpanStyle(Color(span.foregroundColor)), start, end)
                else -> this.addStyle(SpanStyle(), start, end)
            }
        }
        // Freezes the builder into the immutable text returned to the caller.
        toAnnotatedString()
    }
