/*
 * Draws a scrollable email-entry screen that keeps no state of its own: everything shown comes
 * from uiState, and every user action goes up through the three callbacks. The text field shows
 * uiState.email and passes each edit to onEmailChange, so typed text only appears once the caller
 * feeds back a new state. An INVALID emailValidation outlines the field as an error and fills the
 * message line below it. The Next button is gated by uiState.isNextEnabled(), while the keyboard
 * action calls onNextClick directly. The preview renders the default state under a Spanish locale.
 */
package login.email2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.home.R
import ui.components.compose.EmmaButton
import ui.components.compose.ScreenPreview
import ui.components.compose.annotatedStringResource

/**
 * Every parameter has a default, so the screen can be called with no arguments, as the preview
 * does; the default callbacks do nothing.
 */
@Composable
fun LoginEmailScreen(
    uiState: LoginEmailUiState = LoginEmailUiState(),
    onEmailChange: (String) -> Unit = {},
    onNextClick: () -> Unit = {},
    onDismiss: () -> Unit = {},
) {
    // verticalScroll lets the column grow taller than the viewport, so the lower controls stay
    // reachable on short screens.
    Surface(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
        color = colorResource(R.color.login_email_background),
    ) {
        // The focus manager is read here in composable scope because the keyboard-action lambda
        // below is not composable and cannot read a CompositionLocal itself.
        val focusManager = LocalFocusManager.current
        // The large spacing dimension doubles as the top and bottom padding, so it also changes
        // the screen's outer margins.
        val screenPadding = Modifier.padding(
            horizontal = dimensionResource(R.dimen.login_email_horizontal_padding),
            vertical = dimensionResource(R.dimen.login_email_spacing_large),
        )

        Column(
            modifier = screenPadding,
        ) {
            // A null contentDescription leaves the logo out of accessibility services. widthIn
            // sets only a minimum width, and FillWidth scales the image to whatever width it is
            // given.
            Image(
                painter = painterResource(R.drawable.login_email_logo),
                contentDescription = null,
                modifier = Modifier
                    .widthIn(min = dimensionResource(R.dimen.login_email_logo_size))
                    .align(Alignment.CenterHorizontally),
                contentScale = ContentScale.FillWidth,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_spacing_large)))

            Text(
                text = stringResource(R.string.login_email_title),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = dimensionResource(R.dimen.login_email_title_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.ExtraBold,
                color = colorResource(R.color.login_email_text),
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_spacing_medium)))

            Text(
                text = annotatedStringResource(R.string.login_email_description),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = dimensionResource(R.dimen.login_email_subtitle_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.ExtraBold,
                color = colorResource(R.color.login_email_text),
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_spacing_large)))

            Image(
                painter = painterResource(R.drawable.login_email_image),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_image_spacing)))

            // The field is controlled: value always comes from uiState, and onValueChange only
            // reports the new text.
            OutlinedTextField(
                value = uiState.email,
                onValueChange = { onEmailChange(it) },
                modifier = Modifier.fillMaxWidth(),
                textStyle = TextStyle(
                    fontSize = dimensionResource(R.dimen.login_email_input_text_size).value.sp,
                    fontWeight = FontWeight.ExtraBold,
                    fontStyle = FontStyle.Normal,
                ),
                label = {
                    Text(text = stringResource(R.string.login_email_label))
                },
                isError = uiState.emailValidation == EmailValidationResult.INVALID,
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Go,
                ),
                // Every IME action clears focus and continues
                keyboardActions = KeyboardActions(
                    onAny = {
                        focusManager.clearFocus()
                        onNextClick()
                    },
                ),
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = MaterialTheme.colors.primary,
                    focusedLabelColor = MaterialTheme.colors.primary,
                ),
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_spacing_medium)))

            // The empty string keeps this Text in the layout even when the email is not invalid,
            // so the buttons below stay in the same place when the message appears.
            Text(
                text = if (uiState.emailValidation == EmailValidationResult.INVALID) {
                    stringResource(R.string.login_email_invalid)
                } else {
                    ""
                },
                color = colorResource(R.color.login_email_error_text),
                fontSize = dimensionResource(R.dimen.login_email_error_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.ExtraBold,
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_button_spacing)))

            // isNextEnabled() decides the button's state on each recomposition from the current
            // uiState. The keyboard Go action above runs onNextClick without checking it.
            EmmaButton(
                buttonText = stringResource(R.string.login_email_next),
                enabled = uiState.isNextEnabled(),
                onButtonClick = { onNextClick() },
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.login_email_button_spacing)))

            // The second, unfilled button only forwards to onDismiss and does not read uiState.
            EmmaButton(
                buttonText = stringResource(R.string.login_email_forgot_pin),
                filled = false,
                onButtonClick = { onDismiss() },
            )
        }
    }
}

/**
 * With no arguments the preview shows an empty email and the default validation state, rendered
 * with Spanish string resources.
 */
@ScreenPreview
@Composable
@Preview(locale = "es")
fun LoginEmailScreenPreview() {
    LoginEmailScreen()
}
