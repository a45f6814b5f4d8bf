/*
 * Draws an elevated, rounded card whose centred column stacks an image, a bold title, two semibold
 * body texts and a button, all read from resources. The card keeps no state of its own. Its only
 * output is the button press, which it forwards to an optional callback that a host such as
 * ClientInArrearsDialog uses to close itself. A separate preview function renders the card with a
 * no-op click.
 */
package ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import app.ui.theme.TextStyles.baseStyle as bodyFontFamily
import app.ui.theme.TextStyles.baseStyle as titleFontFamily

/**
 * onClick may be null; the button still renders, and because the lambda calls it with a safe call,
 * a press then does nothing.
 */
@Composable
fun ClientInArrears(
    onClick: (() -> Unit)?
) {
    // The card fills the parent's width, rounds its corners by 8 dp and casts a 2 dp shadow. The
    // Row adds 24 dp of padding on each side and 40 dp top and bottom, so the column is 48 dp
    // narrower than the card. Vertical gaps come only from bottom padding: 24 dp under the image,
    // 8 dp under the title, none between message and detail, and 24 dp under the detail. Font
    // sizes read a dimen and reuse its raw number as sp, so an 18 dp dimen becomes 18 sp and
    // follows the user's font scale.
    Surface(
        modifier = Modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 24.dp,
                        top = 40.dp,
                        end = 24.dp,
                        bottom = 40.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        content = {
                            Image(
                                painter = painterResource(R.drawable.clientInArrearsImage),
                                contentDescription = "client in arrears image",
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 24.dp)
                            )

                            Text(
                                text = stringResource(R.string.clientInArrearsTitle),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 8.dp),
                                color = colorResource(R.color.clientInArrearsTitle),
                                fontSize = dimensionResource(R.dimen.titleFontSize).value.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = titleFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Text(
                                text = stringResource(R.string.clientInArrearsMessage),
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = colorResource(R.color.bodyText),
                                fontSize = dimensionResource(R.dimen.bodyFontSize).value.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = bodyFontFamily,
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = stringResource(R.string.clientInArrearsDetail),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 24.dp),
                                color = colorResource(R.color.bodyText),
                                fontSize = dimensionResource(R.dimen.bodyFontSize).value.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = bodyFontFamily,
                                textAlign = TextAlign.Center
                            )

                            Surface(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 24.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp,
                                content = {}
                            )

                            EmmaButton(
                                buttonText = stringResource(R.string.clientInArrearsButton),
                                onButtonClick = { onClick?.invoke() }
                            )
                        }
                    )
                }
            )
        }
    )
}

/**
 * Lets the layout editor render the card without a host dialog.
 */
@Preview
@Composable
fun ClientInArrearsPreview() {
    // An empty lambda stands in for the dismiss handling a real host supplies.
    ClientInArrears(onClick = {})
}
