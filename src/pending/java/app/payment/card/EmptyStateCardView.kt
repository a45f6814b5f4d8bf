/*
 * Draws an empty-state card that shows a caller-chosen image above centered text inside
 * EmmaCardBorder, with both the image and the text given as resource ids. A preview renders it
 * with the app's empty-state image and text under the Spanish (Costa Rica) locale.
 */
package app.payment.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import com.beltara.unicomer.unipay.core.AppResources
import ui.components.compose.AppPreview
import ui.components.compose.EmmaCardBorder
import ui.components.compose.annotatedStringResource

/**
 * Callers pass resource ids, not loaded painters or strings, and each id is resolved at
 * composition.
 */
@Composable
fun EmptySateCardView(@DrawableRes image: Int, @StringRes text: Int) {
    EmmaCardBorder {
        // One spacing dimension serves as both the outer padding and the gap between image and
        // text, so changing it moves both.
        Column(
            modifier = Modifier.padding(dimensionResource(id = AppResources.DimenResources.spacing)),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(
                    id = AppResources.DimenResources.spacing
                )
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The content description stays this fixed text whatever image is passed.
            Image(
                painter = painterResource(id = image),
                contentDescription = "empty state image"
            )

            // The numeric value of a dimension resource is reused as sp, so a 14dp dimension
            // yields 14sp text.
            Text(
                text = annotatedStringResource(id = text),
                style = TextStyle(
                    color = ColorPalette.color46,
                    fontSize = dimensionResource(
                        id = AppResources.DimenResources.textSize
                    ).value.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(AppResources.FontResources.regular)),
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * The es-rCR locale makes string resources resolve from that locale's values in this preview.
 */
@AppPreview
@Composable
@Preview(locale = "es-rCR")
fun EmptyStatePreview() {
    EmptySateCardView(
        image = AppResources.DrawableResources.emptyStateImage,
        text = AppResources.TextResources.emptyStateText
    )
}
