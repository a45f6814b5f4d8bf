/*
 * Draws a contacts screen with Jetpack Compose: a title, then two tappable cards for email and
 * phone. Each card shows an icon, a bold label and an underlined link line. ContactsScreen passes
 * the caller's two callbacks unchanged to ContactButton, which runs its callback when any part of
 * the card is tapped. All colours, sizes, fonts, images and texts come from AppResources, and the
 * previews render in the es-rCR locale.
 */
package contacts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.AppResources
import ui.components.compose.ExcludeFromCoverage as ExcludeFromGeneratedReport
import ui.components.compose.annotatedStringResource
import ui.components.text.AppText as StyledText
import androidx.compose.material.ExperimentalMaterialApi

/**
 * Builds one full-width, flat, rounded card. The opt-in is needed because the Material Surface
 * overload that takes onClick is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ContactButton(
    @DrawableRes iconRes: Int,
    @StringRes labelRes: Int,
    @StringRes linkRes: Int,
    onClick: () -> Unit
) {
    // The whole Surface is the click target, so taps on the icon or on either text call onClick.
    // With zero elevation there is no shadow, so only the background colour sets the card apart
    // from the screen. The corner radius reuses spacingMedium, the same value as the inner
    // padding.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        shape = RoundedCornerShape(dimensionResource(AppResources.DimenRes.spacingMedium)),
        color = colorResource(AppResources.ColorRes.contactButtonBackground),
        elevation = 0.dp,
    ) {
        // Vertical centring keeps the single icon level with the middle of the two-line text
        // column.
        Row(
            modifier = Modifier.padding(all = dimensionResource(AppResources.DimenRes.spacingMedium)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The description is the same literal for every icon passed in; it is not taken from
            // labelRes.
            Image(
                painter = painterResource(iconRes),
                contentDescription = "icon contact",
                modifier = Modifier.size(size = dimensionResource(AppResources.DimenRes.iconSize)),
            )

            Column(
                modifier = Modifier.padding(start = dimensionResource(AppResources.DimenRes.textStartPadding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Label and link share colour, size and font and differ only in weight (700
                // against 400). The size takes the dimension's dp number as sp, so a 16dp dimen
                // gives 16.sp and follows the user's font scale.
                Text(
                    text = annotatedStringResource(labelRes),
                    style = TextStyle(
                        color = colorResource(AppResources.ColorRes.contactText),
                        fontSize = dimensionResource(AppResources.DimenRes.contactTextSize).value.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(AppResources.FontRes.primaryFont))
                    )
                )

                // The link text is underlined through HTML markup
                StyledText(
                    text = "<u>" + annotatedStringResource(linkRes) + "</u>",
                    style = TextStyle(
                        color = colorResource(AppResources.ColorRes.contactText),
                        fontSize = dimensionResource(AppResources.DimenRes.contactTextSize).value.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(AppResources.FontRes.primaryFont))
                    ),
                    color = colorResource(AppResources.ColorRes.contactText),
                    isHtml = true
                )
            }
        }
    }
}

/**
 * Renders a single email card for the preview; the annotation also covers the empty click lambda
 * so neither counts in coverage reports.
 */
@ExcludeFromGeneratedReport
@Preview(locale = "es-rCR")
@Composable
fun ContactButtonPreview() {
    ContactButton(
        iconRes = AppResources.ImageRes.emailIcon,
        labelRes = AppResources.TextResources.emailLabel,
        linkRes = AppResources.TextResources.emailLink,
        onClick = @ExcludeFromGeneratedReport {}
    )
}

/**
 * Only the title is a parameter; both cards' icons and texts are fixed here, and each callback
 * goes straight to its card.
 */
@Composable
fun ContactsScreen(
    @StringRes titleRes: Int,
    onEmailButton: () -> Unit,
    onPhoneButton: () -> Unit,
) {
    // Background comes before padding, so the colour also fills the padded margin; swapping them
    // would leave the margin uncoloured.
    Column(
        modifier = Modifier
            .background(colorResource(AppResources.ColorRes.screenBackground))
            .padding(
                horizontal = dimensionResource(AppResources.DimenRes.screenHorizontalPadding),
                vertical = dimensionResource(AppResources.DimenRes.screenVerticalPadding)
            )
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the card label, the title goes through plain stringResource, with no annotations.
        Text(
            text = stringResource(titleRes),
            style = TextStyle(
                color = colorResource(AppResources.ColorRes.titleText),
                fontSize = dimensionResource(AppResources.DimenRes.titleTextSize).value.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(AppResources.FontRes.primaryFont))
            )
        )
        // Separates the title from the first card by its own dimension, which is independent of
        // the gap between cards.
        Spacer(modifier = Modifier.height(dimensionResource(AppResources.DimenRes.titleBottomSpacing)))
        ContactButton(
            iconRes = AppResources.ImageRes.emailIcon,
            labelRes = AppResources.TextResources.emailLabel,
            linkRes = AppResources.TextResources.emailLink,
            onClick = onEmailButton
        )
        // The gap between the cards reuses spacingMedium.
        Spacer(modifier = Modifier.height(dimensionResource(AppResources.DimenRes.spacingMedium)))
        ContactButton(
            iconRes = AppResources.ImageRes.phoneIcon,
            labelRes = AppResources.TextResources.phoneLabel,
            linkRes = AppResources.TextResources.phoneLink,
            onClick = onPhoneButton
        )
    }
}

/**
 * At 320 dpi the density is 2, so the 1080×2340 px device previews as a 540×1170 dp screen.
 */
@ExcludeFromGeneratedReport
@Preview(locale = "es-rCR", device = "spec:width=1080px,height=2340px,dpi=320")
@Composable
fun TestScreenPreview() {
    // Both callbacks are empty, so taps in the preview do nothing.
    ContactsScreen(
        titleRes = AppResources.TextResources.contactsTitle,
        onEmailButton = @ExcludeFromGeneratedReport {},
        onPhoneButton = @ExcludeFromGeneratedReport {}
    )
}
