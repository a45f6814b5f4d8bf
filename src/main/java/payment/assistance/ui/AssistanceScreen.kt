/*
 * Builds a Compose screen where the user picks between an assistance plan that carries a fee and
 * no plan, then continues. AssistanceScreen holds no state of its own. The nullable isFree passed
 * in decides which card shows as selected: true for the plan card, false for the no-plan card,
 * null for neither. Taps go back out through onOptionSelected for the caller to store and pass
 * back in. Both cards draw their label and radio through OptionView, and TotalSectionView sits at
 * the bottom with the total and a continue button that stays disabled while isFree is null.
 */
package payment.assistance.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.tooling.preview.Preview
import com.beltara.unicomer.unipay.core.R
import formatting.formatDoubleAmount
import ui.components.compose.CustomRadioButton
import ui.components.compose.EmmaButton
import ui.components.compose.ExcludeFromCoverage
import ui.components.compose.annotatedStringResource
import ui.components.text.AppText as TextComposable

/**
 * Maps the single tri-state isFree onto the two cards and the total section. The caller must feed
 * back the value it gets from onOptionSelected, or the radio buttons never change. For example,
 * tapping the plan card reports true; passed back as isFree, that selects the plan card and
 * enables continue.
 */
@Composable
fun AssistanceScreen(
    @StringRes titleRes: Int,
    fee: String,
    amount: Double,
    feeAmount: Double,
    currencySymbol: String,
    countryCode: String,
    isFree: Boolean?,
    benefits: List<String>,
    onButtonClick: () -> Unit,
    onMoreBenefitClick: () -> Unit,
    onOptionSelected: (Boolean?) -> Unit
) {
    // The scrolling Box has two children: the option column, and the total section aligned to the
    // Box's bottom and drawn over the end of that column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp)
        ) {
            Image(
                painter = painterResource(id = R.drawable.assistance_header),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier
                    .size(36.dp)
                    .wrapContentHeight()
                    .align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                text = annotatedStringResource(titleRes),
                style = TextStyle(
                    fontSize = 20.sp,
                   fontWeight = FontWeight(400),
                    fontFamily = FontFamily(
                        Font(R.font.primary_font)
                    ),
                    color = colorResource(id = R.color.primary_text),
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = Modifier.height(40.dp))
            // The plan card is selected only when isFree == true. OptionView reports true on a
            // tap, and this lambda passes it on unchanged.
            AssistanceOption(
                amount = feeAmount,
                currencySymbol = currencySymbol,
                countryCode = countryCode,
                benefits = benefits,
                isSelected = isFree == true,
                onMoreBenefitClick = onMoreBenefitClick,
                onOptionSelected = { onOptionSelected.invoke(it) }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // OptionView always reports true for a tap, so negating it here makes the no-plan card
            // report false, which is the isFree value that selects this card.
            NoPlanOption(
                isSelected = isFree == false,
                onOptionSelected = { checked -> onOptionSelected.invoke(!checked) }
            )

            // Leaves blank space under the last card, where the bottom-aligned total section
            // overlaps the end of the content.
            Spacer(modifier = Modifier.height(188.dp))
        }

        Box(modifier = Modifier.align(Alignment.BottomCenter)) {
            // highlight receives the raw nullable isFree, so null both disables continue and drops
            // the highlight text.
            TotalSectionView(
                amount = amount,
                countryCode = countryCode,
                currencySymbol = currencySymbol,
                highlight = isFree,
                fee = fee,
                onButtonClick = onButtonClick
            )
        }
    }
}

/**
 * Draws the plan card: a header strip, the selectable title with an amount, the benefit list and a
 * more-benefits link. AssistanceScreen passes feeAmount here, not the total amount.
 */
@Composable
fun AssistanceOption(
    amount: Double,
    currencySymbol: String,
    countryCode: String,
    benefits: List<String>,
    isSelected: Boolean,
    onMoreBenefitClick: () -> Unit,
    onOptionSelected: (Boolean?) -> Unit
) {
    // Clip and border use the same 16dp corner radius, so the header strip's background is cut to
    // the border's rounded outline.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(16.dp))
            .border(
                1.dp,
                colorResource(id = R.color.assistance_option_border),
                RoundedCornerShape(16.dp)
            )
    ) {
        // The strip's background uses the border colour, so the header blends into the card
        // outline.
        Text(
            text = annotatedStringResource(R.string.assistance_option_header),
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.assistance_option_border))
                .padding(8.dp),
            style = TextStyle(
                color = colorResource(id = R.color.assistance_option_header_text),
                fontSize = 10.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(
                    Font(R.font.primary_font)
                ),
                textAlign = TextAlign.Center
            )
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 13.dp, top = 8.dp, end = 13.dp)
        ) {
            val title = stringResource(id = R.string.assistance_option_title)
            // The label has two lines. The first is the title, wrapped in ** markers only while
            // selected. The second is the currency symbol, a space, the amount formatted with
            // formatDoubleAmount for countryCode, and a suffix string with no space before it.
            OptionView(
                option = (if (isSelected) "**$title**" else title) +
                        "\n$currencySymbol ${amount.formatDoubleAmount(countryCode)}${
                            stringResource(id = R.string.assistance_option_amount_suffix)
                        }",
                isSelected = isSelected,
                testTag = "include",
                onOptionSelected = onOptionSelected
            )
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .padding(16.dp)
        ) {
            // Draws one BenefitView per string, in list order. An empty list leaves only the
            // column's 16dp padding.
            benefits.forEach { benefit ->
                BenefitView(benefit)
            }
        }
        // The whole row, text and arrow together, is the click target for onMoreBenefitClick. It
        // sits at the card's end and is only as wide as its content.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .align(Alignment.End)
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .clickable(onClick = onMoreBenefitClick),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = annotatedStringResource(
                    id = R.string.more_benefits
                ),
                style = TextStyle(
                    color = colorResource(id = R.color.more_benefits_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(
                        Font(R.font.secondary_font)
                    ),
                    textAlign = TextAlign.Center,
                    lineHeight = 20.sp
                )
            )
            Icon(
                painter = painterResource(id = R.drawable.arrow_right),
                contentDescription = "arrow right",
                tint = colorResource(id = R.color.more_benefits_icon),
                modifier = Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.more_benefits_icon_padding))
                    .fillMaxHeight()
            )
        }
    }
}

/**
 * Draws one benefit line: a fixed icon beside the text. The text goes unchanged to TextComposable,
 * so any markup in it, such as the ** in the preview, is left to that component. Every line
 * carries the same "benefit" test tag.
 */
@Composable
fun BenefitView(benefit: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(
                id = R.drawable.benefit_icon
            ),
            contentDescription = null,
            contentScale = ContentScale.FillWidth
        )
        TextComposable(
            text = benefit,
            style = TextStyle(
                color = colorResource(id = R.color.secondary_text),
                fontSize = 12.sp,
                fontFamily = FontFamily(
                    Font(R.font.primary_font)
                ),
                lineHeight = 16.sp
            ),
            modifier = Modifier
                .testTag("benefit")
        )
    }
}

/**
 * Draws the no-plan card, which has only a label and a radio. AssistanceScreen wraps its callback
 * to negate the true that OptionView reports.
 */
@Composable
fun NoPlanOption(
    isSelected: Boolean,
    onOptionSelected: (Boolean) -> Unit
) {
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(16.dp))
            .border(
                1.dp,
                colorResource(id = R.color.no_plan_option_border),
                RoundedCornerShape(16.dp)
            )
            .padding(16.dp)
    ) {
        val title = stringResource(id = R.string.no_plan_option)
        OptionView(
            option = if (isSelected) "**$title**" else title,
            isSelected = isSelected,
            testTag = "no include",
            onOptionSelected = onOptionSelected
        )
    }
}

/**
 * Lays out a label on the left and a radio button at the right edge, centred on the label. A tap
 * reports only when the option is not yet selected, so tapping a selected option again does
 * nothing. Selection moves only when the caller stores the other card's value and recomposes.
 */
@Composable
fun OptionView(
    option: String,
    isSelected: Boolean,
    testTag: String,
    onOptionSelected: (Boolean) -> Unit
) {
    Column {
        ConstraintLayout(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
            val (label, spacer, radio) = createRefs()

            TextComposable(
                text = option,
                style = TextStyle(
                    color = colorResource(id = R.color.primary_text),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(
                        Font(R.font.primary_font)
                    ),
                    lineHeight = 21.sp
                ),
                modifier = Modifier
                    .constrainAs(label) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(spacer.start)
                        bottom.linkTo(parent.bottom)
                        // preferredWrapContent lets the label wrap its text but never grow past
                        // the spacer's start, so long text wraps onto more lines instead of
                        // pushing the radio out.
                        width = Dimension.preferredWrapContent
                    }
            )

            Spacer(
                modifier = Modifier
                    .size(8.dp)
                    .constrainAs(spacer) {
                        end.linkTo(radio.start)
                        start.linkTo(label.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints stretches the spacer across the gap left between label
                        // and radio, which keeps the radio pinned to the parent's end.
                        width = Dimension.fillToConstraints
                    }
            )

            Box(
                modifier = Modifier
                    .constrainAs(radio) {
                        // Top and bottom link to the label, not the parent, so the radio stays
                        // centred on the full height of a two-line label.
                        top.linkTo(label.top)
                        bottom.linkTo(label.bottom)
                        end.linkTo(parent.end)
                    }
            ) {
                // The value sent is always true. Which option was chosen is known only from the
                // callback each card supplies.
                CustomRadioButton(
                    // Only reports a selection when this option is not selected yet
                    onCheckedChanged = { if (!isSelected) onOptionSelected.invoke(true) },
                    checked = isSelected,
                    testTag = testTag
                )
            }
        }
    }
}

/**
 * Shows the total amount, the fee line and the continue button. highlight is tri-state: true adds
 * the bold highlight text, and any non-null value enables the button.
 */
@Composable
fun TotalSectionView(
    amount: Double,
    countryCode: String,
    currencySymbol: String,
    highlight: Boolean?,
    fee: String,
    onButtonClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(
                colorResource(id = R.color.total_section_background)
            )
            .padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 24.dp)
    ) {
        // Uses the same symbol, space and formatted amount pattern as the plan card, but with the
        // full amount instead of the fee.
        TextComposable(
            text = "$currencySymbol ${amount.formatDoubleAmount(countryCode)}",
            style = TextStyle(
                color = colorResource(id = R.color.primary_text),
                fontSize = 24.sp,
                fontWeight = FontWeight(700),
                fontFamily = FontFamily(
                    Font(R.font.primary_font)
                )
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Marks bold with <b> tags, unlike the ** markers on the cards. When highlight is not true
        // the title is empty, so the fee line becomes the fee followed by a trailing space.
        val title = if (highlight == true) "<b>${stringResource(id = R.string.total_section_highlight)}</b>" else ""
        TextComposable(
            text = "$fee $title",
            style = TextStyle(
                color = colorResource(id = R.color.secondary_text),
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(
                    Font(R.font.primary_font)
                )
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Enabled for both true and false, so the user must pick either option before continuing.
        // onButtonClick receives no selection value, so the caller must read its own stored
        // choice.
        EmmaButton(
            buttonText = stringResource(id = R.string.continue_button),
            enabled = highlight != null,
            onButtonClick = onButtonClick,
            testTag = "continue"
        )
    }
}

/**
 * Preview with isFree null, so neither card is selected and continue is disabled. With an empty
 * fee the fee line is a single space, and the total shows 0.0 formatted for CR.
 */
@ExcludeFromCoverage
@Preview(showBackground = true, widthDp = 310, heightDp = 592, locale = "es-rCR")
@Composable
fun AssistanceScreenPreview() {
    AssistanceScreen(
        titleRes = R.string.assistance_title,
        fee = "",
        amount = 0.0,
        feeAmount = 2000.0,
        currencySymbol = "$",
        countryCode = "CR",
        isFree = null,
        onButtonClick = { },
        onMoreBenefitClick = @ExcludeFromCoverage { },
        onOptionSelected = @ExcludeFromCoverage { },
        benefits = listOf(
            "**Pago de hasta 3** cuotas por desempleo.",
            "**Pago del saldo total** de la deuda en caso de fallecimiento.",
            "**Asistencias** como médico telefónico, ambulancia, grúa, plomero, electricista y más."
        )
    )
}
