/*
 * Compose UI shown after a card is activated: a scrolling page with a centered title, a card image
 * picked from the card type, a labeled list of benefits and one button. ActivateCardSuccessScreen
 * lays these out top to bottom and hands the benefits list to BenefitSection, which renders one
 * BenefitView per entry. The only state is the remembered scroll position. The button click goes
 * straight to the caller's onClickButton callback, so navigation after activation is the caller's
 * job.
 */
package activatecard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import app.home.card.BenefitView
import com.beltara.unicomer.unipay.core.data.external.response.credit_card.Benefit
import com.beltara.unicomer.unipay.core.models.CreditCardType
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.text.AppText
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun ActivateCardSuccessScreen(creditCardType: CreditCardType, benefits: List<Benefit>, onClickButton: () -> Unit) {
    // The scroll modifier sits on the outer Surface, so the whole column scrolls together when the
    // title, image, benefits and button are taller than the screen.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        color = colorResource(id = R.color.background_screen),
    ) {
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(id = R.dimen.screen_horizontal_padding),
                top = dimensionResource(id = R.dimen.content_spacing),
                end = dimensionResource(id = R.dimen.screen_horizontal_padding),
                bottom = dimensionResource(id = R.dimen.padding_bottom),
            ),
        ) {
            // Font size and line height reuse the numeric value of dp resources as sp, so a 24dp
            // resource gives 24sp, which then grows with the user's font scale.
            Text(
                text = stringResource(id = R.string.activate_card_success_title),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(id = R.color.title_text),
                    fontSize = dimensionResource(id = R.dimen.title_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.primary_font)),
                    textAlign = TextAlign.Center,
                    lineHeight = dimensionResource(id = R.dimen.title_line_height).value.sp
                ),
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.content_spacing)))

            // The null content description means accessibility services skip the image, so the
            // card type is not announced.
            Image(
                painter = painterResource(
                    id = when (creditCardType) {
                        // Only GOLD has its own artwork, and every other CreditCardType value
                        // falls back to card_default, so a new type needs its own branch here to
                        // get distinct art.
                        CreditCardType.GOLD -> R.drawable.card_gold
                        else -> R.drawable.card_default
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .width(dimensionResource(id = R.dimen.card_image_width)),
                contentScale = ContentScale.Fit,
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.screen_horizontal_padding)))

            BenefitSection(
                benefits = benefits,
            )

            Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.section_spacing)))

            // The click is forwarded as is, and the screen does nothing else when the button is
            // pressed.
            PrimaryButton(
                buttonText = stringResource(id = R.string.activate_card_success_button),
                onButtonClick = onClickButton,
            )
        }
    }
}

@Preview
@Composable
fun ActivateCardSuccessScreenPreview() {
    // An empty benefits list previews the label with no rows under it.
    ActivateCardSuccessScreen(CreditCardType.GOLD, emptyList(), {})
}

@Composable
fun BenefitSection(benefits: List<Benefit>) {
    // spacedBy puts section_spacing between the label and the inner list, which is a larger gap
    // than the content_spacing used between rows.
    Column(
        modifier = Modifier.padding(
            horizontal = dimensionResource(id = R.dimen.benefit_section_horizontal_padding),
            vertical = dimensionResource(id = R.dimen.content_spacing),
        ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.section_spacing)),
    ) {
        // The colon is appended in code rather than taken from the string resource, so every
        // translation shows it.
        AppText(
            text = stringResource(id = R.string.benefits_label) + ":",
            style = TextStyle(
                color = colorResource(id = R.color.benefits_label_text),
                fontSize = dimensionResource(id = R.dimen.benefits_label_text_size).value.sp,
                fontFamily = FontFamily(Font(R.font.primary_font))
            ),
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.content_spacing)),
        ) {
            // An empty list still shows the label with nothing under it, and rows appear in list
            // order with no keys.
            benefits.forEach {
                BenefitView(it)
            }
        }
    }
}
