/*
 * Renders a card-activation form with Compose: a card image picked by card type, a title and
 * subtitle, two PIN fields with condition hints, and a submit button. All data comes in through an
 * UpdatePinScreenState, and every edit or submit goes back out through the callbacks. The caller
 * has to feed updated state back in for the fields to change. Locally the screen keeps only the
 * two focus flags, and each PinRow keeps its own show/hide flag. PinErrors groups the two rule
 * hints shown under the first field.
 */
package activatecard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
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
import com.beltara.unicomer.unipay.core.models.CreditCardType
import com.beltara.unicomer.unipay.core.models.UpdatePinScreenState
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.PinError as PinConditionItem
import components.PinInput
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.ScreenPreview

/**
 * Stateless apart from UI flags: the fields show state.pin and state.confirmPin as passed, so if
 * the caller ignores onPinChange the typed digits never appear. The no-op callback defaults and
 * the default state let the preview render without any wiring.
 */
@Composable
fun ActivateCardScreen(
    state: UpdatePinScreenState = UpdatePinScreenState(),
    creditCardType: CreditCardType,
    onPinChange: (String) -> Unit = {},
    onConfirmChange: (String) -> Unit = {},
    onSubmit: () -> Unit = {}
) {
    // Both flags are held with remember, so they survive recomposition but not recreation of the
    // composition. They are set only by each PinRow's onFocusChange and only decide whether
    // condition hints are drawn.
    var isPinFocused by remember { mutableStateOf(false) }
    var isConfirmFocused by remember { mutableStateOf(false) }

    // The scroll sits on the Surface, so the whole form scrolls as one piece when it is taller
    // than the available height.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        color = colorResource(R.color.activate_card_background)
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = dimensionResource(R.dimen.screen_horizontal_padding),
                    end = dimensionResource(R.dimen.screen_horizontal_padding),
                    top = dimensionResource(R.dimen.screen_top_padding),
                    bottom = dimensionResource(R.dimen.section_spacing)
                )
        ) {
            // Only PLATINUM selects the platinum artwork; every other type, GOLD included, falls
            // through to the standard card. A null contentDescription leaves the image out of
            // accessibility descriptions.
            Image(
                painter = painterResource(
                    if (creditCardType == CreditCardType.PLATINUM) {
                        R.drawable.card_platinum
                    } else {
                        R.drawable.card_standard
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(dimensionResource(R.dimen.card_image_size)),
                contentScale = ContentScale.Fit
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.section_spacing)))

            // The font size reuses the dimension's numeric value as sp, so a 20dp resource gives
            // 20sp text.
            Text(
                text = stringResource(R.string.activate_card_title),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.font_medium)),
                    fontWeight = FontWeight.W500,
                    color = colorResource(R.color.activate_card_title_text)
                )
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.item_spacing)))

            Text(
                text = stringResource(R.string.activate_card_subtitle),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.body_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    fontWeight = FontWeight.W400,
                    color = colorResource(R.color.activate_card_subtitle_text)
                )
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.section_spacing)))

            // The Box centres the inner column horizontally, and the column wraps its content, so
            // the two PIN rows and their hints stay aligned with each other.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    modifier = Modifier.wrapContentHeight()
                ) {
                    // The first field always allows visibility, unlike the confirm field below.
                    PinRow(
                        label = stringResource(R.string.pin_label),
                        pin = state.pin,
                        onPinChange = onPinChange,
                        onFocusChange = { isPinFocused = it },
                        visibilityEnabled = true
                    )

                    // The repeated-number and consecutive-number hints appear only while the first
                    // field has focus and disappear again when focus leaves it.
                    if (isPinFocused) {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.label_spacing)))
                        PinErrors(
                            repeatedNumbersCondition = state.pinConditions.repeatedNumbersCondition,
                            consecutiveNumberCondition = state.pinConditions.consecutiveNumberCondition
                        )
                    }

                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.field_spacing)))

                    // Visibility on the confirm field is enabled only once
                    // state.pinConditions.isPinValid() returns true. This row also passes
                    // inputAction 2 and onSubmit as onVisibilityToggle, and PinRow forwards both
                    // unchanged to PinInput.
                    PinRow(
                        label = stringResource(R.string.confirm_pin_label),
                        pin = state.confirmPin,
                        onPinChange = onConfirmChange,
                        onFocusChange = { isConfirmFocused = it },
                        visibilityEnabled = state.pinConditions.isPinValid(),
                        inputAction = 2,
                        onVisibilityToggle = onSubmit
                    )

                    // Unlike the first field's hints, this one also stays visible after focus
                    // leaves whenever state.showConfirmError is true, so a mismatch can remain on
                    // screen.
                    if (isConfirmFocused || state.showConfirmError) {
                        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.label_spacing)))
                        PinConditionItem(
                            label = stringResource(R.string.pin_confirm_condition),
                            status = state.pinConditions.confirmCondition
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.field_spacing)))

            // Whether the button is enabled comes entirely from state.enableSubmit; the screen
            // computes no validity itself. A click calls the same onSubmit that the confirm row
            // receives.
            PrimaryButton(
                buttonText = stringResource(R.string.activate_card_submit),
                enabled = state.enableSubmit,
                onButtonClick = { onSubmit() }
            )
        }
    }
}

/**
 * One labelled PIN field with an eye toggle. isVisible is local to each row, so the two fields
 * reveal independently, and each starts hidden.
 */
@Composable
fun PinRow(
    label: String,
    pin: String,
    onPinChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    visibilityEnabled: Boolean,
    inputAction: Int = 0,
    onVisibilityToggle: (() -> Unit)? = null
) {
    var isVisible by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .wrapContentHeight()
            .testTag("pinRow")
    ) {
        Text(
            text = label,
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.body_text_size).value.sp,
                fontFamily = FontFamily(Font(R.font.font_regular)),
                fontWeight = FontWeight.W400,
                color = colorResource(R.color.pin_label_text)
            )
        )

        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.label_spacing)))

        Row(
            modifier = Modifier
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text size of the pin input, converted from 16dp to pixels
            val inputTextSize = with(LocalDensity.current) { 16.dp.toPx() }.toInt()
            // PinInput is called with positional arguments, so their order must match its
            // parameter list exactly. The literals 4 and 18 are passed as they stand, and the
            // pixel size computed above goes in the sixth position.
            PinInput(
                pin,
                Modifier.testTag("PinInput"),
                isVisible,
                visibilityEnabled,
                4,
                inputTextSize,
                onPinChange,
                onFocusChange,
                18,
                inputAction,
                onVisibilityToggle
            )

            // Tapping the button flips isVisible. That one flag both picks the icon and is passed
            // into PinInput, so the icon and the field always agree.
            IconButton(
                onClick = { isVisible = !isVisible }
            ) {
                // ic_pin_visible is shown while the PIN is revealed and ic_pin_hidden otherwise.
                // The description string is the same for both.
                Icon(
                    painter = painterResource(
                        if (isVisible) R.drawable.ic_pin_visible else R.drawable.ic_pin_hidden
                    ),
                    contentDescription = stringResource(R.string.pin_visibility_description),
                    tint = colorResource(R.color.pin_visibility_icon)
                )
            }
        }
    }
}

/**
 * Stacks the two PIN rule hints with item spacing. Each hint gets its PinConditionStatus unchanged
 * and draws it through PinConditionItem.
 */
@Composable
fun PinErrors(
    repeatedNumbersCondition: PinConditionStatus,
    consecutiveNumberCondition: PinConditionStatus
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing))
    ) {
        PinConditionItem(
            label = stringResource(R.string.pin_repeated_numbers_condition),
            status = repeatedNumbersCondition
        )
        PinConditionItem(
            label = stringResource(R.string.pin_consecutive_numbers_condition),
            status = consecutiveNumberCondition
        )
    }
}

/**
 * The preview uses the default empty state with GOLD, so it shows the standard card image, and it
 * renders under the Spanish locale.
 */
@ScreenPreview
@Preview(locale = "es")
@Composable
fun UpdatePinScreenPreview() {
    ActivateCardScreen(
        creditCardType = CreditCardType.GOLD
    )
}
