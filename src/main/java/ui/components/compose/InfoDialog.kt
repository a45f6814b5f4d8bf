/*
 * Renders a modal info dialog entirely from one InfoDialogProperties value, drawing nothing unless
 * its showDialog flag is true. Inside a white rounded Surface, a centered Column stacks an
 * optional icon, the title, the body text and one or two buttons. Each button click first calls
 * onDismiss and then its own callback, so the caller closes the dialog by changing the properties
 * it passes back in.
 */
package ui.components.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.foundation.Image
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltara.unicomer.unipay.core.R
import formatting.FormattedText

@Composable
internal fun InfoDialog(
    infoDialogProperties: InfoDialogProperties,
    onDismiss: () -> Unit = {},
    onConfirm: () -> Unit = {},
    onSecondary: () -> Unit = {}
) {
    // When showDialog is false the function emits nothing, so hiding the dialog depends on the
    // caller recomposing with a new properties value.
    if (infoDialogProperties.showDialog) {
        // A literal body text takes precedence over the body string resource.
        val bodyText = infoDialogProperties.body
            ?: infoDialogProperties.bodyRes?.let { stringResource(it) }
            .orEmpty()
        // Back press and outside taps are both disabled, so leaving the dialog is expected to go
        // through its buttons. usePlatformDefaultWidth is false so the Surface can fill the screen
        // width minus its horizontal padding.
        Dialog(
            onDismissRequest = onDismiss,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            ),
            content = {
                Surface(
                    modifier = Modifier
                        .padding(horizontal = dimensionResource(R.dimen.dialog_horizontal_padding))
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.dialog_corner_radius)),
                    color = Color.White,
                ) {
                    // Content is centered horizontally and inset from the Surface edge by the
                    // content-spacing and vertical-padding dimensions.
                    Column(
                        modifier = Modifier
                            .padding(
                                horizontal = dimensionResource(R.dimen.dialog_content_spacing),
                                vertical = dimensionResource(R.dimen.dialog_content_vertical_padding),
                            )
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // With no iconRes, neither the image nor its following spacer is emitted,
                        // so the title sits directly under the top padding.
                        infoDialogProperties.iconRes?.let {
                            // A null contentDescription means accessibility services read no label
                            // for the icon.
                            Image(
                                painter = painterResource(it),
                                contentDescription = null,
                                modifier = Modifier.size(dimensionResource(R.dimen.dialog_icon_size))
                            )
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dialog_content_spacing)))
                        }

                        // titleRes is required. dimensionResource yields a Dp, and .value.sp
                        // reuses its number as a font size, so a 16dp dimension becomes 16.sp.
                        Text(
                            text = stringResource(infoDialogProperties.titleRes),
                            style = TextStyle(
                                color = colorResource(R.color.dialog_title_color),
                                fontSize = dimensionResource(R.dimen.dialog_title_text_size).value.sp,
                                fontWeight = FontWeight.W500,
                                fontFamily = FontFamily(Font(R.font.font_medium)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(R.dimen.dialog_title_line_height).value.sp
                            )
                        )
                        // Fixed gap between the title and the body.
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dialog_title_spacing)))
                        // bodyText is the literal body if set, else the resolved bodyRes string,
                        // else an empty string when both are null.
                        FormattedText(
                            text = bodyText,
                            color = colorResource(R.color.dialog_body_color),
                            style = TextStyle(
                                color = colorResource(R.color.dialog_body_color),
                                fontSize = dimensionResource(R.dimen.dialog_body_text_size).value.sp,
                                fontWeight = FontWeight.W400,
                                fontFamily = FontFamily(Font(R.font.font_regular)),
                                textAlign = TextAlign.Center,
                                lineHeight = dimensionResource(R.dimen.dialog_body_line_height).value.sp
                            )
                        )
                        // The spacer above the primary button is always present, even if the body
                        // text is empty.
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dialog_content_spacing)))
                        // onDismiss runs before onConfirm on every click. Both default to no-ops,
                        // so a caller that omits onDismiss leaves visibility entirely to its own
                        // onConfirm handling.
                        EmmaButton(
                            buttonText = stringResource(infoDialogProperties.primaryButtonRes),
                            onButtonClick = { onDismiss(); onConfirm() }
                        )
                        // The secondary button and its spacer are emitted only when
                        // secondaryButtonRes is non-null, so a single-button dialog gets no
                        // trailing gap.
                        infoDialogProperties.secondaryButtonRes?.let {
                            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dialog_content_spacing)))
                            // Mirrors the primary button: onDismiss is called first, then
                            // onSecondary.
                            EmmaOutlineButtonLight(
                                buttonText = stringResource(it),
                                onButtonClick = { onDismiss(); onSecondary() }
                            )
                        }
                    }
                }
            }
        )
    }
}
