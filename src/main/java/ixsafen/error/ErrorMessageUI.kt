/*
 * Renders a full-height error screen for an IxsafenStatus response. The screen has a header with a
 * logo, a status-dependent circular icon, a title and a message, and below it a single centred
 * action button. IxsafenErrorMessage stacks the header and button in one column and picks the
 * button label from the parsed status. The header gets its icon, title and message from
 * IxsafenErrorContent.from, so what appears depends on how that mapping treats the status. The
 * preview rebuilds the same arrangement with a fixed WRONG_DOCUMENT status and a no-op click.
 */
package ixsafen.error

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.ixsafen.IxsafenStatus
import com.beltara.unicomer.unipay.core.models.ixsafen.getEnumIxsafenStatus
import ui.components.compose.ComponentPreview as ComposePreview
import ui.components.compose.EmmaButton
import theme.appFontFamily
import ui.components.text.AppText as BodyTextComposable

/**
 * Lays out one full-width row whose padding and fixed height come from dimension resources, with
 * the button centred both horizontally and vertically.
 */
@Composable
fun IxsafenErrorButton(text: String, onButtonClick: () -> Unit) {
    Row(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.horizontal_padding),
                vertical = dimensionResource(id = R.dimen.button_vertical_padding),
            )
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.button_height)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The wrapper lambda is remembered keyed on onButtonClick, so EmmaButton gets the same
        // instance across recompositions until the caller passes a different callback.
        EmmaButton(buttonText = text, onButtonClick = remember(onButtonClick) { { onButtonClick() } })
    }
}

/**
 * The caller supplies the raw response and the action; the click is handed unchanged to the button
 * row.
 */
@Composable
fun IxsafenErrorMessage(ixsafenResponse: IxsafenStatus, onButtonClick: () -> Unit) {

    // Filling the full height with SpaceBetween pushes the header to the top and the button to the
    // bottom, leaving any spare space between them.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        IxsafenErrorMessageHeader(ixsafenResponse)
        // The status string is converted to the model enum by getEnumIxsafenStatus. Only
        // KNOW_FACES_FRAUD gets the fraud button label; every other result falls to the generic
        // error label.
        val title = when (getEnumIxsafenStatus(ixsafenResponse.status)) {
            // This is fully qualified because the imported response class shares the simple name
            // IxsafenStatus with this model enum.
            com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus.KNOW_FACES_FRAUD -> R.string.ixsafen_fraud_button_text
            else -> R.string.ixsafen_error_button_text
        }
        IxsafenErrorButton(
            text = stringResource(id = title),
            onButtonClick = onButtonClick
        )
    }
}

@Composable
fun IxsafenErrorMessageHeader(
    ixsafenStatus: IxsafenStatus
) {
    // Resolves the content once per composition; the icon drawable id, title and message used
    // below all come from this object rather than straight from the response.
    val ixsafenError = IxsafenErrorContent.from(ixsafenStatus)
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Color.Unspecified draws the logo drawable in its own colours instead of tinting it with
        // the current content colour.
        Icon(
            modifier =
            Modifier
                .padding(
                    top = dimensionResource(id = R.dimen.logo_top_padding),
                )
                .size(100.dp, 40.dp),
            painter = painterResource(id = R.drawable.logo),
            tint = Color.Unspecified,
            contentDescription = "",
        )

        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(id = R.dimen.error_icon_top_padding),
                ),
            horizontalArrangement = Arrangement.Center,
        ) {
            // The circular Surface clips the icon to a circle and adds a slight shadow.
            // ContentScale.Crop fills the square size so the circle shows no empty edges.
            Surface(
                shape = CircleShape,
                elevation = 2.dp
            ) {
                Image(
                    painter = painterResource(id = ixsafenError.icon),
                    contentDescription = "Ixsafen error",
                    modifier = Modifier.size(
                        width = dimensionResource(id = R.dimen.error_icon_size),
                        height = dimensionResource(id = R.dimen.error_icon_size)
                    ),
                    contentScale = ContentScale.Crop
                )
            }
        }

        // The title and message share the same start and end padding and left alignment. Their
        // sizes convert a dimension resource's raw value to sp, so a 20dp dimen becomes 20sp text.
        Text(
            modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.horizontal_padding),
                    top = dimensionResource(id = R.dimen.title_top_padding),
                    end = dimensionResource(id = R.dimen.horizontal_padding),
                ),
            text = ixsafenError.title,
            fontFamily = appFontFamily,
            fontSize = dimensionResource(id = R.dimen.title_text_size).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Start,
            color = colorResource(id = R.color.title_text_color),
        )

        BodyTextComposable(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = R.dimen.horizontal_padding),
                    top = dimensionResource(id = R.dimen.message_top_padding),
                    end = dimensionResource(id = R.dimen.horizontal_padding),
                ),
            text = ixsafenError.message,
            color = colorResource(id = R.color.message_text_color),
            style = TextStyle.Default.copy(
                fontSize = dimensionResource(id = R.dimen.message_text_size).value.sp,
                fontWeight = FontWeight.Bold,
                fontStyle = FontStyle.Normal,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start,
            )
        )
    }
}

/**
 * This mirrors IxsafenErrorMessage's layout at a 390dp width, with a fixed status and a no-op
 * click.
 */
@ComposePreview
@Preview(widthDp = 390)
@Composable
fun PreviewIxsafenErrorMessage() {
    // Repeats IxsafenErrorMessage's column instead of calling it, so layout changes there must be
    // copied here to keep the preview accurate.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // WRONG_DOCUMENT is not KNOW_FACES_FRAUD, so the generic button label below matches what
        // IxsafenErrorMessage would pick for this status.
        IxsafenErrorMessageHeader(
            ixsafenStatus = IxsafenStatus(
                status = com.beltara.unicomer.unipay.core.models.ixsafen.IxsafenStatus.WRONG_DOCUMENT.name,
                title = "title",
                message = "message"
            )
        )
        IxsafenErrorButton(
            text = stringResource(id = R.string.ixsafen_error_button_text),
            onButtonClick = {},
        )
    }
}
