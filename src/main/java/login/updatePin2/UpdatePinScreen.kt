/*
 * Renders a screen for choosing a new PIN and confirming it. All data comes in through an
 * UpdatePinScreenState, and every edit or submit goes out through callbacks. UpdatePinScreen reads
 * the PIN text, condition statuses, showConfirmError and enableSubmit from that state and keeps
 * only two local flags that decide when hints are shown. Each PIN field is built by PinRow, which
 * owns its own show/hide toggle, and condition results are drawn as PinError rows. Submission can
 * start from the button or from the confirm field's keyboard action, and both call onSubmitClick.
 */
package login.updatePin2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.models.UpdatePinScreenState
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.PinError
import components.PinTextField
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.ScreenPreview

/**
 * Only lays out two PinError rows with spacing; the statuses are computed by the caller, and
 * nothing is checked here.
 */
@Composable
private fun PinErrors(repeatedNumbersPinStatus: PinConditionStatus, consecutiveNumberStatus: PinConditionStatus) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.pin_errors_spacing))) {
        PinError(label = stringResource(R.string.pin_condition_repeated_numbers), status = repeatedNumbersPinStatus)
        PinError(label = stringResource(R.string.pin_condition_consecutive_numbers), status = consecutiveNumberStatus)
    }
}

/**
 * Stacks a label above a PIN field and a visibility button. imeAction and onImeAction are passed
 * to PinTextField unchanged, with defaults of 0 and null when a caller leaves them out.
 */
@Composable
private fun PinRow(
    title: String,
    pin: String,
    onValueChange: (String) -> Unit,
    onFocusChange: (Boolean) -> Unit,
    statusText: Boolean,
    imeAction: Int = 0,
    onImeAction: (() -> Unit)? = null,
) {
    // Each PinRow instance holds its own flag, so revealing one PIN leaves the other masked. The
    // flag starts false and is lost if the row leaves the composition.
    var isPinVisible by remember { mutableStateOf(false) }
    Column {
        Text(
            text = title,
            color = colorResource(R.color.pin_label_text),
            fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small))
        ) {
            PinTextField(
                value = pin,
                onValueChange = onValueChange,
                pinIsVisible = isPinVisible,
                statusText = statusText,
                onFocusChange = onFocusChange,
                fontSize = 18,
                imeAction = imeAction,
                onImeAction = onImeAction
            )
            // Flipping the flag recomposes both the field's masking and the choice between the
            // visible and hidden icons.
            IconButton(
                onClick = { isPinVisible = !isPinVisible },
                content = {
                    Icon(
                        painter = painterResource(id = if (isPinVisible) R.drawable.ic_pin_visible else R.drawable.ic_pin_hidden),
                        contentDescription = stringResource(id = R.string.pin_visibility_description),
                        tint = colorResource(id = R.color.icon_tint)
                    )
                }
            )
        }
    }
}

@Composable
fun UpdatePinScreen(
    updatePinUiState: UpdatePinScreenState = UpdatePinScreenState(),
    onPinChange: (String) -> Unit = {},
    onConfirmPinChange: (String) -> Unit = {},
    onSubmitClick: () -> Unit = {}
) {
    // Set from the Boolean that the new-PIN row reports through onFocusChange, and it controls
    // whether the condition list appears.
    var isConditionsShown by remember { mutableStateOf(false) }
    // Set in the same way from the confirm row's onFocusChange, and it is one of two triggers for
    // showing the confirm error.
    var isConfirmError by remember { mutableStateOf(false) }
    // Scrolling is on the Surface, so the whole column, header image included, can scroll when it
    // is taller than the screen.
    Surface(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        color = colorResource(R.color.screen_background),
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.screen_horizontal_padding),
                vertical = dimensionResource(R.dimen.spacing_medium)
            )
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_update_pin_header),
                contentDescription = null,
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            Text(
                text = stringResource(R.string.update_pin_title),
                color = colorResource(R.color.title_text),
                fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
            Text(
                text = stringResource(R.string.update_pin_subtitle),
                color = colorResource(R.color.title_text),
                fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            // statusText is fixed to true for the first field, unlike the confirm row, which
            // derives it from the conditions.
            PinRow(
                title = stringResource(R.string.new_pin_label),
                pin = updatePinUiState.pin,
                onValueChange = onPinChange,
                statusText = true,
                onFocusChange = {
                    isConditionsShown = it
                },
            )
            // The repeated and consecutive checks appear only while the flag is true. When the
            // field reports false, they are hidden again even if a condition is still failing.
            if (isConditionsShown) {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacing_small))
                )
                PinErrors(
                    repeatedNumbersPinStatus = updatePinUiState.pinConditions.repeatedNumbersCondition,
                    consecutiveNumberStatus = updatePinUiState.pinConditions.consecutiveNumberCondition
                )
            }
            Spacer(
                modifier = Modifier
                    .height(dimensionResource(R.dimen.spacing_medium))
            )
            // statusText comes from isPinValid() on the first PIN's conditions, so the confirm
            // field's status follows whether the new PIN passes. imeAction 2 together with
            // onImeAction wires the keyboard action straight to onSubmitClick.
            PinRow(
                title = stringResource(id = R.string.confirm_pin_label),
                pin = updatePinUiState.confirmPin,
                onValueChange = onConfirmPinChange,
                imeAction = 2,
                onFocusChange = {
                    isConfirmError = it
                },
                statusText = updatePinUiState.pinConditions.isPinValid(),
                onImeAction = onSubmitClick
            )
            // Either trigger shows the error. The local flag follows the confirm field's reported
            // focus, while showConfirmError lets the state keep the error visible once that flag
            // goes false.
            if (isConfirmError || updatePinUiState.showConfirmError) {
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(R.dimen.spacing_small))
                )
                // Its status is confirmCondition from the state; whether the two PINs match is
                // decided outside this screen.
                PinError(
                    label = stringResource(R.string.pin_condition_confirm),
                    status = updatePinUiState.pinConditions.confirmCondition
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)))
            // enableSubmit from the state decides whether this button can be pressed, and a click
            // just forwards to onSubmitClick.
            PrimaryButton(
                buttonText = stringResource(R.string.update_pin_button),
                enabled = updatePinUiState.enableSubmit,
                onButtonClick = { onSubmitClick() }
            )
        }
    }
}

/**
 * Previews the screen with a default state and no-op callbacks under the Spanish locale, alongside
 * whatever ScreenPreview contributes.
 */
@ScreenPreview
@Preview(locale = "es")
@Composable
fun UpdatePinScreenPreview() {
    UpdatePinScreen()
}
