/*
 * A wrapper around Material Text. Plain text is shown as it is, while HTML is parsed by HtmlCompat
 * and converted into an AnnotatedString by spannedToAnnotatedString. maxLines is normalised before
 * it is passed on.
 */
package ui.components.text

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.core.text.HtmlCompat
import ui.components.compose.spannedToAnnotatedString

/**
 * The app's text. With isHtml the text's markup (<b>, <i>, <u>, <br>, ...) is shown as styles.
 * A maxLines of 0 or less means no limit.
 */
@Composable
fun AppText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    isHtml: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
) {
    val density = LocalDensity.current
    // The parsing is remembered on text, isHtml and density, so it reruns only when one of them
    // changes. Density is a key because the conversion receives it.
    val shown = remember(text, isHtml, density) {
        if (isHtml) {
            // Compact mode separates block elements with single line breaks.
            spannedToAnnotatedString(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT), density)
        } else {
            AnnotatedString(text)
        }
    }
    // A maxLines of 0 or less becomes Int.MAX_VALUE instead of reaching Text, which requires a
    // positive value.
    Text(
        text = shown,
        modifier = modifier,
        color = color,
        style = style,
        maxLines = if (maxLines > 0) maxLines else Int.MAX_VALUE
    )
}
