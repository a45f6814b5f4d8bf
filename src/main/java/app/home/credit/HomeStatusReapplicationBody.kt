/*
 * Renders the body of a credit status screen about reapplying, and picks one of two layouts from a
 * single flag. While reapplication is not yet available, a centered column stacks a header image
 * and title, a bordered card with the caller's reapply date, and a footer message, separated by
 * fixed spacers. Once it is available, a separate centered layout shows a title, a Lottie
 * animation and a message instead. All text except the date comes from string resources. The
 * previews at the end render each of the two states.
 */
package app.home.credit

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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
import app.ui.theme.TextStyles
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.ComponentPreview as ComposePreview
import ui.components.compose.LocalLottieRawAnimation
import ui.components.text.AppText

@Composable
fun HomeCreditStatusReapplicationBody(
    dateToReapply: String,
    isReapplyAvailable: Boolean = false
) {
    // The flag defaults to false, so a caller that passes only the date gets the waiting layout.
    // When it is true, the date argument is ignored and nothing after this return is composed.
    if (isReapplyAvailable) {
        ReapplyAvailable()
        return
    }
    // BodyHeader has no container of its own, so its image, spacer and title land directly in this
    // Column, which stacks and centers them.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BodyHeader()
        Spacer(modifier = Modifier.height(30.dp))
        BodyContent(dateToReapply)
        Spacer(modifier = Modifier.height(30.dp))
        BodyFooter()
    }
}

// - - - - - BodyComposable - - - - -
@Composable
fun BodyHeader() {
    // The image and title are emitted as siblings into whatever layout calls this function. Called
    // outside a Column, they would not stack vertically.
    Image(
        painter = painterResource(id = R.drawable.ic_reapplication_header),
        contentDescription = null
    )
    Spacer(modifier = Modifier.height(30.dp))
    Text(
        text = stringResource(id = R.string.reapplication_title),
        color = colorResource(id = R.color.primary_text),
        fontSize = 20.sp,
        fontStyle = FontStyle.Normal,
        fontWeight = FontWeight.Bold,
        fontFamily = TextStyles.baseStyle
    )
}

@Composable
fun BodyContent(
    dateToReapply: String
) {
    // Elevation is zero, so only the one-dp border and the background color set the card apart
    // from the screen.
    Surface(
        shape = RoundedCornerShape(16.dp),
        color = colorResource(id = R.color.date_card_background),
        border = BorderStroke(1.dp, colorResource(id = R.color.date_card_border)),
        elevation = 0.dp
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 15.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_reapply_date),
                contentDescription = null,
                modifier = Modifier.padding(end = 5.dp)
            )
            Column {
                Text(
                    text = stringResource(id = R.string.reapply_date_label),
                    color = colorResource(id = R.color.date_label_text),
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    fontFamily = TextStyles.baseStyle
                )
                Spacer(modifier = Modifier.height(4.dp))
                // The date string is shown exactly as received, with no parsing or formatting, so
                // the caller must pass text that is ready to display.
                Text(
                    text = dateToReapply,
                    color = colorResource(id = R.color.primary_text),
                    fontSize = 16.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    fontFamily = TextStyles.baseStyle
                )
            }
        }
    }
}

@Composable
fun BodyFooter() {
    // The two footer strings are joined with exactly one space. A resource that already starts or
    // ends with a space would produce a double gap.
    AppText(
        text = stringResource(id = R.string.reapplication_footer_first) + " " +
            stringResource(id = R.string.reapplication_footer_second),
        color = colorResource(id = R.color.footer_text),
        style = TextStyle(
            color = colorResource(id = R.color.footer_text),
            fontSize = 14.sp,
            fontFamily = TextStyles.baseStyle
        )
    )
}
// - - - - - End BodyComposable - - - - -

// - - - - - ReapplyComposable - - - - -
@Composable
fun ReapplyAvailable() {
    Column(
        modifier = Modifier.background(Color.White),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.reapply_available_title),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(id = R.color.primary_text),
                fontSize = 20.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        Spacer(modifier = Modifier.height(50.dp))
        // The animation's width comes from a dimension resource, while its height is left to the
        // animation component.
        LocalLottieRawAnimation(
            rawRes = R.raw.reapply_animation,
            modifier = Modifier.width(dimensionResource(id = R.dimen.reapply_animation_width))
        )
        Spacer(modifier = Modifier.height(50.dp))
        Text(
            text = stringResource(id = R.string.reapply_available_message),
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = colorResource(id = R.color.reapply_message_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal
            )
        )
    }
}
// - - - - - End ReapplyComposable - - - - -

// - - - - - Previews - - - - -
@ComposePreview
@Preview(showBackground = true)
@Composable
fun HomeCreditStatusReapplicationBodyPreview() {
    // Previews the waiting state with a sample date. With the flag set to true, this preview would
    // render the same content as the preview below.
    HomeCreditStatusReapplicationBody(dateToReapply = "26 de marzo del 2024", isReapplyAvailable = false)
}

@ComposePreview
@Preview(showBackground = true)
@Composable
fun ReapplyAvailablePreview() {
    // Previews the available state directly, without going through the flag check.
    ReapplyAvailable()
}
// - - - - - End Previews - - - - -
