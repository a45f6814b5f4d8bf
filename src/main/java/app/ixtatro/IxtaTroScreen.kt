/*
 * Builds a payment-amount entry screen in Jetpack Compose. A top card shows where the purchase
 * happens, then an amount field with its currency symbol, a divider and a maximum-amount note,
 * while a confirm button is pinned to the bottom. IxtaTroScreen owns no state: it reads every
 * value from an IxtaTroScreenState and reports edits through onAmountChanged and button presses
 * through onConfirm. Each keystroke flows from the text field through PaymentInput's filter to the
 * caller. The caller must feed the new string back as state.amount for the field to change,
 * because the field shows only the value it is given.
 */
package app.ixtatro

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import vellelix.quoter.ui.MaximumAmountDescription
import com.beltara.unicomer.unipay.payment.R
import ui.components.compose.EmmaButton as PrimaryButton
import transformation.AmountVisualTransformation

/**
 * A controlled numeric amount field, centred next to the currency symbol. Edits are filtered
 * before they reach onAmountChanged. A rejected edit never calls back, so the field keeps showing
 * the old amountToPay on the next recomposition.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PaymentInput(
    currencySymbol: String,
    amountToPay: String,
    focusManager: FocusManager,
    onAmountChanged: (String) -> Unit,
    countryCode: String,
) {

    // Tints the selection handle with the amount text colour and the selection highlight with the
    // same colour at 40% opacity. It takes effect only inside the CompositionLocalProvider around
    // the field.
    val customTextSelectionColors =
        TextSelectionColors(
            handleColor = colorResource(id = R.color.amount_text),
            backgroundColor = colorResource(id = R.color.amount_text).copy(alpha = 0.4f),
        )

    // Remembered so the decoration box keeps one interaction source across recompositions instead
    // of getting a new one each time.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.qr_purchase_amount_title),
            color = colorResource(id = R.color.amount_title_text),
            fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Bold,
        )
        Spacer(Modifier.height(dimensionResource(R.dimen.section_spacing)))
        // The symbol and the field can be centred together because the field is measured at
        // IntrinsicSize.Min rather than filling the row. The placeholder "0" from the decoration
        // box shows whenever amountToPay is empty, including right after input with a leading zero
        // is cleared.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = currencySymbol,
                color = colorResource(id = R.color.amount_text),
                fontSize = dimensionResource(R.dimen.text_size_amount).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.width(dimensionResource(R.dimen.item_spacing)))
            // The colour override is scoped to this block, so text elsewhere on the screen keeps
            // the theme's selection colours.
            CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
                // The onValueChange filter accepts only strings shorter than 10 characters, so at
                // most 9 are kept and a tenth keystroke is dropped. Any input that starts with '0'
                // is replaced as a whole by an empty string: "0" and "05" both become "", while
                // "500" passes unchanged. The lambda checks nothing else. The visual
                // transformation changes only what is drawn, so amountToPay and the callback keep
                // the raw string.
                BasicTextField(
                    value = amountToPay,
                    onValueChange = remember(10, onAmountChanged) {
                        { input ->
                            if (input.length < 10) {
                                // Ensure the input doesn't start with '0'
                                val correctInput = if (input.startsWith("0")) "" else input
                                onAmountChanged(correctInput) // Update only if valid
                            }
                        }
                    },
                    modifier = Modifier
                        .width(IntrinsicSize.Min)
                        .testTag("PurchaseAmountTextField"),
                    textStyle = TextStyle(
                        color = colorResource(id = R.color.amount_text),
                        fontSize = dimensionResource(R.dimen.text_size_amount).value.sp,
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Normal,
                    ),
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done,
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            // Clear focus when done is pressed
                            focusManager.clearFocus()
                        }
                    ),
                    singleLine = true,
                    visualTransformation = AmountVisualTransformation(
                        applyComma = true,
                        applyCommaPositionAt = 2,
                        countryCode = countryCode,
                    ),
                    cursorBrush = SolidColor(colorResource(id = R.color.amount_text)),
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.TextFieldDecorationBox(
                            value = amountToPay,
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = interactionSource,
                            placeholder = { Text(text = "0") },
                            contentPadding = PaddingValues(0.dp),
                        )
                    }
                )
            }
        }
    }
}

/**
 * A rounded card with a location icon and two lines of text. The single dimension
 * location_info_padding sets the corner radius, the inner padding and the gap between icon and
 * text, so changing it changes all three.
 */
@Composable
internal fun PurchaseLocationInfo(
    locationName: String,
    locationDetail: String,
) {

    // Modifier order matters here. The background and border are drawn at the outer bounds first,
    // and the padding comes last so it insets only the content, not the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.screen_background),
                shape = RoundedCornerShape(dimensionResource(R.dimen.location_info_padding))
            )
            .border(
                width = dimensionResource(R.dimen.border_width),
                color = colorResource(id = R.color.divider),
                shape = RoundedCornerShape(dimensionResource(R.dimen.location_info_padding))
            )
            .padding(dimensionResource(R.dimen.location_info_padding)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.location_info_padding)),
        verticalAlignment = Alignment.Top
    ) {

        // The top padding pushes the icon down to line up with the title line. Its test tag is the
        // drawable's resource id turned into a string.
        Icon(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.item_spacing))
                .testTag(R.drawable.ic_location.toString()),
            painter = painterResource(R.drawable.ic_location),
            contentDescription = stringResource(R.string.qr_purchase_location_icon_description),
            tint = colorResource(id = R.color.location_icon_tint)
        )

        // Stacks the title above the detail, spaced by item_spacing and start-aligned next to the
        // icon.
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing)),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = locationName,
                color = colorResource(id = R.color.location_name_text),
                fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = locationDetail,
                color = colorResource(id = R.color.location_detail_text),
                fontSize = dimensionResource(R.dimen.text_size_detail).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * A stateless screen: every value comes from state, and both callbacks default to no-ops. A caller
 * that omits onAmountChanged therefore gets a field that never changes. countryCode is passed both
 * to the amount field's visual transformation and to the maximum-amount note, so both receive the
 * same country code.
 */
@Composable
internal fun IxtaTroScreen(
    state: IxtaTroScreenState,
    onAmountChanged: (String) -> Unit = {},
    onConfirm: () -> Unit = {},
    countryCode: String,
) {
    // Read once here from the composition and handed to PaymentInput, whose Done key clears focus
    // through it.
    val focusManager = LocalFocusManager.current

    // The outer Box layers two children: the card column at the top and the button box aligned to
    // BottomCenter. They are placed independently, so a tall card can overlap the button.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.screen_background))
    ) {

        // Only the bottom corners are rounded, so the card's top edge meets the top of the screen
        // flush.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.purchase_card_background),
                    shape = RoundedCornerShape(
                        bottomStart = dimensionResource(R.dimen.card_corner_radius),
                        bottomEnd = dimensionResource(R.dimen.card_corner_radius),
                    )
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.card_horizontal_padding),
                    vertical = dimensionResource(R.dimen.card_vertical_padding),
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            PurchaseLocationInfo(
                locationName = state.locationName,
                locationDetail = state.locationDetail,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing)))

            // state.amount is passed raw. Any grouping shown to the user is drawn by the field's
            // visual transformation.
            PaymentInput(
                currencySymbol = state.currencySymbol,
                amountToPay = state.amount,
                focusManager = focusManager,
                onAmountChanged = onAmountChanged,
                countryCode = countryCode,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing)))

            Divider(
                color = colorResource(id = R.color.divider)
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.section_spacing)))

            // Arguments are positional: the description text, the symbol, the maximum as a Double
            // and the country code.
            MaximumAmountDescription(
                stringResource(R.string.qr_purchase_maximum_amount_description),
                state.currencySymbol,
                state.maxPayAmount,
                countryCode,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_spacing)))
        }

        Box(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.card_horizontal_padding),
                    end = dimensionResource(R.dimen.card_horizontal_padding),
                    bottom = dimensionResource(R.dimen.content_spacing),
                )
                .align(Alignment.BottomCenter)
        ) {

            // Enabled follows state.isAmountValid, which this screen only reads. A click goes
            // straight to onConfirm without touching the amount.
            PrimaryButton(
                buttonText = stringResource(R.string.qr_purchase_confirm),
                enabled = state.isAmountValid,
                onButtonClick = onConfirm
            )
        }
    }
}

/**
 * Renders the screen with sample data. The callbacks fall back to no-ops, so typing in the preview
 * does not change the shown amount. minPayAmount is set on the state, but this screen never reads
 * it.
 */
@Preview
@Composable
fun IxtaTroScreenPreview() {
    IxtaTroScreen(
        state = IxtaTroScreenState(
            currencySymbol = "₡",
            amount = "399500",
            maxPayAmount = 3000000.0,
            minPayAmount = 0.0,
            locationName = "Sucursal nuevo hogar zona Sur",
            locationDetail = "Almacenes nuevo hogar"
        ),
        countryCode = "CR",
    )
}
