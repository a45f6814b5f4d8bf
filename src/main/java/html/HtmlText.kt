/*
 * Wraps AppText in HTML mode, with the ambient text style and an unspecified colour as defaults.
 * The clickable flag only changes semantics and attaches no click handler.
 */
package html

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import ui.components.text.AppText

/**
 * Text written in HTML: its marks (<b>, <i>, <u>, <br>, ...) are shown as styles. The click
 * itself comes with the caller's modifier; clickable marks the text as a button for
 * accessibility services.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    clickable: Boolean = false,
) {
    // The Button role is added after the caller's modifier, so any clickable the caller already
    // set stays in the chain.
    AppText(
        text = text,
        modifier = if (clickable) modifier.semantics { role = Role.Button } else modifier,
        color = color,
        style = style,
        isHtml = true
    )
}
