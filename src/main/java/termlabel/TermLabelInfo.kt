/*
 * Shows a small flat, tinted label made of an icon, a bold title and then the given count followed
 * by a suffix string. It renders only when `maxTransactions` passes `isNotNullOrEmpty`. The
 * preview calls it with a sample value.
 */
package termlabel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.preview.PreviewMarker
import app.ui.theme.TextStyles.baseStyle
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.colorResource

@Composable
fun termLabelInfo(maxTransactions:String = "") {
    // When the check fails, nothing is emitted, so the caller's layout reserves no space for the
    // label; the empty default argument relies on this.
    if(maxTransactions.isNotNullOrEmpty()) {
        // Compose's Color(Long) reads the literal as ARGB, so the leading 0x80 makes the fill
        // roughly half transparent over whatever is behind it.
        val background = Color(0x80DEEFFD)
        Surface (color = background, elevation = 0.dp) {
            Row(
                modifier = Modifier
                    .padding(4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription keeps the icon out of accessibility, since the text
                // carries the meaning; it shares the text's colour resource.
                Icon(
                    painter = painterResource(R.drawable.ic_term_label),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = colorResource(id = R.color.term_label_content)
                )
                Spacer(modifier = Modifier.size(4.dp))
                // The nested Row keeps both texts on one line, so the W800 title and the W500
                // value read as a single phrase.
                Row {
                    Text(
                        text = stringResource(R.string.term_label_title),
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.term_label_content),
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.W800,
                        fontFamily = baseStyle
                    )
                    // The surrounding spaces separate the value from the title and the suffix; for
                    // example, "12" becomes " 12 " followed by the suffix string.
                    Text(
                        text = " $maxTransactions " + stringResource(R.string.term_label_suffix),
                        fontSize = 10.sp,
                        color = colorResource(id = R.color.term_label_content),
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.W500,
                        fontFamily = baseStyle
                    )
                }
            }
        }
    }
}

@PreviewMarker
@Preview(showBackground = true)
@Composable
fun termLabelInfoPreview() {
    // The non-empty sample makes the preview take the rendering branch instead of showing nothing.
    termLabelInfo(
       maxTransactions = "12"
    )
}
