/*
 * Renders the email verification step as a stateless Compose screen. Every value shown comes from
 * the passed-in EmailViewState, and every user action leaves through the callbacks. The screen
 * holds only its scroll position. Typing in the code field goes to onEmailChange and shows
 * state.pin, so typed text appears only after the caller updates pin. The keyboard's done action
 * calls onDone alone, while the continue button calls onSubmit and then onDone.
 */
package login.verifyEmail2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.home.R
import com.beltara.unicomer.unipay.core.R as CoreR
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.ScreenPreview
import ui.components.compose.TextFieldCode
import viewstate.EmailViewState as ViewState

/**
 * Every parameter has a default, so the preview can call this with no arguments. Each default
 * callback is a no-op, so an action the caller does not wire up does nothing.
 */
@Composable
fun VerifyEmailScreen(
    state: ViewState = ViewState(),
    onEmailChange: (String) -> Unit = {},
    onResendClick: () -> Unit = {},
    onDone: () -> Unit = {},
    onSubmit: () -> Unit = {},
) {
    // The whole surface scrolls vertically, so content taller than the viewport stays reachable.
    // rememberScrollState keeps the scroll offset across recompositions.
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        color = colorResource(R.color.background)
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(R.dimen.spacing_large),
                vertical = dimensionResource(R.dimen.spacing_medium)
            )
        ) {
            // With a null contentDescription, accessibility services treat the image as decorative
            // and skip it.
            Image(
                painter = painterResource(R.drawable.ic_verify_email),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_medium)))

            // The title size takes the numeric value of a dp dimension resource and reinterprets
            // it as sp. A 24dp resource becomes 24.sp, and the user's font scaling then applies on
            // top.
            Text(
                text = stringResource(R.string.verify_email_title),
                fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(CoreR.font.font_bold)),
                color = colorResource(R.color.text_primary)
            )

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)))

            Text(
                text = buildAnnotatedString {
                    append(stringResource(R.string.verify_email_description))
                    // The email is appended right after the description with no separator, so any
                    // space between them must come from the string resource. Only the address is
                    // bold.
                    withStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(CoreR.font.font_bold))
                        )
                    ) {
                        append(state.email)
                    }
                },
                fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                color = colorResource(R.color.text_primary),
                fontFamily = FontFamily(Font(CoreR.font.font_regular)),
                lineHeight = dimensionResource(R.dimen.line_height_body).value.sp
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_xlarge)))
            Column(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The field shows state.pin but reports edits through onEmailChange. The Ascii
                // keyboard type allows letters as well as digits.
                TextFieldCode(
                    code = state.pin,
                    onTextChange = onEmailChange,
                    keyboardType = KeyboardType.Ascii,
                    onDone = onDone
                )
                // The spacer sits inside the condition, so no gap is reserved while the error is
                // hidden. Content below shifts down when showError turns true.
                if (state.showError) {
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_small)))
                    Text(
                        text = stringResource(R.string.verify_email_error),
                        fontSize = dimensionResource(R.dimen.text_size_caption).value.sp,
                        color = colorResource(R.color.error),
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Normal
                    )
                }
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_medium)))
            Row(
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The letter spacing is half the letter_spacing dimension; for example, a 2dp
                // resource gives 1.sp.
                Text(
                    text = stringResource(R.string.verify_email_not_received),
                    fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                    color = colorResource(R.color.text_secondary),
                    letterSpacing = (dimensionResource(R.dimen.letter_spacing).value / 2).sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
                // clickable is applied to this Text only, so the tap target is just the link
                // text's bounds rather than the whole row.
                Text(
                    text = stringResource(R.string.verify_email_resend),
                    fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                    textDecoration = TextDecoration.Underline,
                    color = colorResource(R.color.link),
                    modifier = Modifier.clickable { onResendClick() },
                    fontFamily = FontFamily(Font(CoreR.font.font_bold)),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_medium)))

            // While isSubmitEnabled is false, neither callback fires from the button.
            PrimaryButton(
                buttonText = stringResource(R.string.button_continue),
                enabled = state.isSubmitEnabled,
                onButtonClick = {
                    onSubmit()
                    onDone()
                }
            )
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_xlarge)))
            Text(
                // Parts between '*' markers are shown in bold.
                text = buildAnnotatedString {
                    // Splitting on '*' leaves text outside the markers at even indexes and text
                    // inside them at odd indexes. For example, "Need help? *Call us* today" splits
                    // into ["Need help? ", "Call us", " today"], and only index 1 is bold. An
                    // unmatched marker, as in "a*b", bolds everything after it to the end.
                    // Adjacent markers produce empty segments that append nothing.
                    stringResource(R.string.verify_email_footer).split("*").forEachIndexed { index, Str ->
                        if (index % 2 == 0) {
                            append(Str)
                        } else {
                            withStyle(
                                SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(CoreR.font.font_bold))
                                )
                            ) {
                                append(Str)
                            }
                        }
                    }
                },
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Normal,
                fontSize = dimensionResource(R.dimen.text_size_body).value.sp,
                color = colorResource(R.color.text_primary),
                lineHeight = dimensionResource(R.dimen.line_height_body).value.sp
            )
        }
    }
}

@ScreenPreview
@Composable
@Preview(locale = "es")
fun VerifyEmailScreenPreview() {
    // The preview renders with a default ViewState and no-op callbacks, with strings resolved for
    // the es locale given in @Preview.
    VerifyEmailScreen()
}
