/*
 * Draws a full-screen status notice with a decorative image at the top, then a centred block
 * holding an icon, a title, a message and, if asked for, a button. Callers pass text and a
 * drawable resource id. The two previews show a version without a button and a version with one.
 */
package app.status.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaButton

/**
 * Renders with the Spanish locale, so the string resources resolve to their Spanish versions. It
 * leaves out buttonText, so no button appears.
 */
@Preview(locale = "es")
@Composable
fun AppStatusMaintenancePreview() {
    AppStatusScreen(
        title = stringResource(R.string.maintenanceTitle),
        message = stringResource(R.string.maintenanceMessage),
        icon = R.drawable.maintenanceIcon
    )
}

/**
 * icon is a drawable resource id handed to painterResource. The button appears only when
 * buttonText is non-null, and onButtonClick defaults to a no-op.
 */
@Composable
fun AppStatusScreen(
    title: String,
    message: String,
    icon: Int,
    buttonText: String? = null,
    onButtonClick: () -> Unit = {},
) {
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = colorResource(R.color.background)
    ) {
        // The column lays out from the top-left, but the two images override that with their own
        // CenterHorizontally alignment.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.mediumSpacing),
                    vertical = dimensionResource(R.dimen.smallSpacing)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null contentDescription, accessibility services skip this image.
            // defaultMinSize gives it a minimum width even if the drawable's own width is smaller.
            Image(
                painter = painterResource(R.drawable.backgroundImage),
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .defaultMinSize(minWidth = dimensionResource(R.dimen.imagePadding))
                    .align(Alignment.CenterHorizontally),
            )
            // fillMaxSize takes the space left below the top image and centres the inner column
            // within it both ways.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The inner column is as wide as its widest child. This icon is centred within
                    // that width, while the texts stay aligned to the start.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.smallSpacing)))
                    // The dimension's dp number is reused as sp, so a 20dp resource becomes 20.sp
                    // and then scales with the user's font size setting.
                    Text(
                        text = title,
                        color = colorResource(R.color.title),
                        fontSize = dimensionResource(R.dimen.titleSize).value.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Bold,
                    )
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.mediumSpacing)))
                    Text(
                        text = message,
                        color = colorResource(R.color.message),
                        fontSize = dimensionResource(R.dimen.messageSize).value.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Normal,
                    )
                    // The spacer and button are composed only when buttonText is non-null. Inside
                    // the block, buttonText is smart-cast to String, so the it parameter is not
                    // used.
                    buttonText?.let {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.smallSpacing)))
                        EmmaButton(
                            buttonText = buttonText,
                            onButtonClick = { onButtonClick() },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Passes buttonText, so the button branch is shown, and its click does nothing because
 * onButtonClick keeps its default.
 */
@Preview(locale = "es")
@Composable
fun AppStatusUpdatePreview() {
    AppStatusScreen(
        title = stringResource(R.string.updateTitle),
        message = stringResource(R.string.updateMessage),
        icon = R.drawable.updateIcon,
        buttonText = stringResource(R.string.updateButton)
    )
}
