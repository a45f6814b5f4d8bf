/*
 * Renders a rounded, bordered card asking the user to create a PIN, with an icon, a description
 * and a button in one row. A ConstraintLayout places the three children. The only behaviour passed
 * in is onClick, which goes straight to the button. Colours, sizes, strings and the font all come
 * from Android resources, so the look is changed there rather than here.
 */
package app.home.card

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaButton as ActionButton
import ui.components.compose.ExcludeFromCoverage

@Composable
fun CreatePinSection(onClick: () -> Unit = {}) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(1.dp, colorResource(id = R.color.create_pin_border))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp)
        ) {
            // The three references are made up front so each constraint block can name its
            // neighbours, chaining icon, text and button from start to end.
            val (icon, text, button) = createRefs()
            // Icon
            Image(
                painter = painterResource(id = R.drawable.ic_new_pin),
                contentDescription = "new pin image",
                modifier = Modifier
                    .size(24.dp)
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        bottom.linkTo(parent.bottom)
                        // The icon's end is linked to the text's start and the text's start back
                        // to the icon's end, which makes a chain rather than one-way anchors. Each
                        // top and bottom pair centres its child vertically.
                        end.linkTo(text.start)
                        width = Dimension.wrapContent
                    },
            )
            // Text regular
            Text(
                text = stringResource(R.string.create_pin_description),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.create_pin_text_horizontal_padding))
                    .constrainAs(text) {
                        top.linkTo(parent.top)
                        start.linkTo(icon.end)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(button.start)
                        // fillToConstraints gives the text whatever width is left between the 24dp
                        // icon and the fixed-width button, so long descriptions wrap instead of
                        // pushing the button out.
                        width = Dimension.fillToConstraints
                    },
                style = TextStyle(
                    color = colorResource(id = R.color.create_pin_text),
                    fontSize = dimensionResource(id = R.dimen.create_pin_text_size).value.sp,
                    lineHeight = dimensionResource(id = R.dimen.create_pin_line_height).value.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.font_regular,
                        )
                    ),
                    fontWeight = FontWeight(400),
                )
            )
            // Button
            Card(modifier = Modifier
                .width(dimensionResource(id = R.dimen.create_pin_button_width))
                .constrainAs(button) {
                    top.linkTo(parent.top)
                    start.linkTo(text.end)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }) {
                // onClick is passed through unchanged, so with the default empty lambda the button
                // does nothing.
                ActionButton(buttonText = stringResource(id = R.string.create_pin_button), onButtonClick = onClick)
            }
        }
    }
}

@ExcludeFromCoverage
@Preview
@Composable
fun CreatePinSectionPreview() {
    // Uses the default no-op click handler.
    CreatePinSection()
}
