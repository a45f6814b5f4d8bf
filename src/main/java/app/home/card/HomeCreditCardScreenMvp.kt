/*
 * Builds the credit card home screen in Jetpack Compose as one vertical stack of three sections:
 * PIN creation, support contacts and a bordered benefits card. The composables hold no state of
 * their own. Every tap is handed straight to a lambda supplied by the caller, so navigation and
 * actions live outside this code. BenefitsSection draws one BenefitView per Benefit, then a
 * divider and a centered link. SupportContactSection places an icon beside a title and two
 * tappable contact entries built from HTML strings. The preview renders the screen with no-op
 * callbacks and an empty benefits list.
 */
package app.home.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit
import common.DrawableImage
import ui.components.compose.ExcludeFromCoverage
import ui.components.compose.annotatedStringResource
import app.home.card.CreatePinSection as PinSection
import html.HtmlText

/**
 * Draws the benefits card: a full-width header, then the benefits in list order, a divider and a
 * link that calls onBenefitLinkClick. With an empty list, the divider and link sit directly under
 * the header.
 */
@Composable
fun BenefitsSection(
    benefits: List<Benefit>,
    onBenefitLinkClick: () -> Unit,
) {
    // Clipping with the same rounded shape that the border uses makes the header's background
    // follow the border's corners. If the two shapes differed, the colored header would show
    // outside the outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(dimensionResource(R.dimen.padding_medium)))
            .border(
                dimensionResource(R.dimen.border_width),
                colorResource(R.color.border),
                RoundedCornerShape(dimensionResource(R.dimen.padding_medium)),
            ),
    ) {
        // The header sits outside the padded inner column, so its background spans the card edge
        // to edge. Because padding comes after background, the colored area also covers the
        // padding.
        HtmlText(
            text = stringResource(R.string.benefits_title),
            style = TextStyle(
                color = colorResource(R.color.text_title),
                fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                fontFamily = FontFamily(Font(R.font.main_font)),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.benefits_header_background))
                .padding(dimensionResource(R.dimen.padding_medium)),
        )
        // spacedBy adds padding_medium between every child. That includes the gap between the last
        // benefit and the divider and the gap between the divider and the link box.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_medium)),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(dimensionResource(R.dimen.padding_medium)),
        ) {
            // No key and no de-duplication is applied, so a benefit that appears twice in the list
            // is drawn twice.
            benefits.forEach { benefit ->
                BenefitView(benefit)
            }
            // The divider height is fixed at 1.dp rather than read from a dimension resource like
            // the other sizes.
            Divider(
                modifier = Modifier.height(1.dp),
                color = colorResource(R.color.divider),
            )
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // Because clickable comes before padding, the tap area also covers the
                // padding_small around the link text.
                Text(
                    text = annotatedStringResource(R.string.benefits_link),
                    modifier = Modifier
                        .clickable(
                            onClick = onBenefitLinkClick,
                        )
                        .padding(dimensionResource(R.dimen.padding_small)),
                    style = TextStyle(
                        color = colorResource(R.color.text_link),
                        fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                        fontWeight = FontWeight(700),
                        fontFamily = FontFamily(Font(R.font.main_font)),
                        textAlign = TextAlign.Center,
                    ),
                )
            }
        }
    }
}

/**
 * Lays out the whole screen and forwards each callback unchanged to the section that owns the
 * matching control.
 */
@Composable
fun HomeCreditCardScreenMvp(
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onPinClick: () -> Unit,
    onBenefitLinkClick: () -> Unit,
    benefits: List<Benefit>,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.screen_spacing)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // PinSection is the import alias for CreatePinSection. The order of these three calls is
        // the order the sections appear from top to bottom.
        PinSection(onPinClick)
        SupportContactSection(onEmailClick, onPhoneClick)
        BenefitsSection(benefits, onBenefitLinkClick)
    }
}

/**
 * The preview uses the es-rCR locale, so string resources resolve for that locale where it
 * provides them. The empty list shows the benefits card with only its header, divider and link.
 */
@ExcludeFromCoverage
@Preview(locale = "es-rCR", showBackground = true)
@Composable
fun HomeCreditCardScreenMvpPreview() {
    HomeCreditCardScreenMvp(
        onEmailClick = @ExcludeFromCoverage {},
        onPhoneClick = @ExcludeFromCoverage {},
        onPinClick = @ExcludeFromCoverage {},
        onBenefitLinkClick = @ExcludeFromCoverage {},
        benefits = listOf(),
    )
}

@Composable
fun SupportContactSection(
    onEmailClick: () -> Unit,
    onPhoneClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .run {
                // Calling run on the modifier applies padding to the chain built so far; it is the
                // same as chaining padding directly.
                padding(
                    horizontal = dimensionResource(R.dimen.padding_small),
                    vertical = dimensionResource(R.dimen.padding_medium),
                )
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon sits to the left of the text column, and the Row's CenterVertically alignment
        // centers it against the column's full height.
        DrawableImage(
            Modifier.size(dimensionResource(R.dimen.icon_size)),
            R.drawable.ic_support,
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.padding_small)),
            modifier = Modifier.padding(
                vertical = dimensionResource(R.dimen.padding_small),
            ),
        ) {
            HtmlText(
                text = stringResource(R.string.support_title),
                style = TextStyle(
                    color = colorResource(R.color.text_title),
                    fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
                    fontFamily = FontFamily(Font(R.font.main_font)),
                ),
            )
            // Bold label on the first line, contact value below it
            HtmlText(
                text = "<b>${stringResource(R.string.support_email_label)}</b>\n${stringResource(R.string.support_email)}",
                style = TextStyle(
                    color = colorResource(R.color.text_link),
                    fontSize = dimensionResource(R.dimen.text_size_contact).value.sp,
                    fontFamily = FontFamily(Font(R.font.main_font)),
                ),
                color = colorResource(R.color.text_link),
                modifier = Modifier
                    .clickable {
                        // The callback is read when the tap happens. This has the same effect as
                        // the phone entry below, which passes onPhoneClick directly to clickable.
                        onEmailClick()
                    }
                    .testTag("email"),
                clickable = true,
            )
            // Unlike the email entry, the phone number is wrapped in an underline tag. The "phone"
            // and "email" test tags let UI tests find each entry.
            HtmlText(
                text = "<b>${stringResource(R.string.support_phone_label)}</b>\n<u>${stringResource(R.string.support_phone)}</u>",
                style = TextStyle(
                    color = colorResource(R.color.text_link),
                    fontSize = dimensionResource(R.dimen.text_size_contact).value.sp,
                    fontFamily = FontFamily(Font(R.font.main_font)),
                ),
                color = colorResource(R.color.text_link),
                modifier = Modifier
                    .clickable(
                        onClick = onPhoneClick
                    )
                    .testTag("phone"),
                clickable = true,
            )
        }
    }
}
