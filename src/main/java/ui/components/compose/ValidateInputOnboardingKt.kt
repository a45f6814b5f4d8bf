/*
 * Draws a card that asks the user to confirm some information, with a title, a description, an
 * optional contact block and two stacked buttons. The caller picks the body with bodyType:
 * USERINFO adds phone and e-mail rows and a centred note, while any other value shows only the
 * title, description and buttons. Sizes, colours and labels come from Android resources, and
 * button clicks are passed back through the optional callbacks.
 */
package ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.TextStyles
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight

/**
 * Preview of the FLAT body: phone and email keep their empty defaults, and the callbacks are left
 * null so the buttons do nothing.
 */
@Preview
@Composable
fun ValidateInputOnboardingPreview() {
    ValidateInputOnboarding(
        title = "Contact information",
        description = "Make sure this information is correct to validate it.",
        bodyType = BodyType.FLAT,
        buttonConfirmText = "Yes, it's correct",
        buttonCancelText = "No, change it",
    )
}

/**
 * Preview of the USERINFO body at a fixed 380dp width, filled with sample phone and e-mail values
 * so the contact rows have visible text.
 */
@Preview(widthDp = 380)
@Composable
fun ValidateInputOnboardingPreview2() {
    ValidateInputOnboarding(
        title = "Contact information",
        description = "Make sure this information is correct to validate it.",
        bodyType = BodyType.USERINFO,
        phone = "777-7777",
        email = "sample@sample.com",
        buttonConfirmText = "Yes, it's correct",
        buttonCancelText = "No, change it",
    )
}

/**
 * phone and email are read only when bodyType is USERINFO. If they are left as empty strings
 * there, the label rows still render but their value lines are blank. Null callbacks leave the
 * matching button without any effect.
 */
@Composable
fun ValidateInputOnboarding(
    title: String,
    description: String,
    bodyType: BodyType,
    phone: String = "",
    email: String = "",
    buttonConfirmText: String,
    onConfirm: (() -> Unit)? = null,
    buttonCancelText: String,
    onCancel: (() -> Unit)? = null,
) {
    // The rounded corners (8dp) and light elevation (2dp) are fixed here rather than read from
    // resources.
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // fillMaxWidth stretches the content to the card width, so the buttons and the centred
            // note span the whole card less the horizontal content_padding. The vertical inset
            // uses the separate content_padding_vertical dimension.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(R.dimen.content_padding),
                        top = dimensionResource(R.dimen.content_padding_vertical),
                        end = dimensionResource(R.dimen.content_padding),
                        bottom = dimensionResource(R.dimen.content_padding_vertical),
                    ),
            ) {
                Text(
                    text = title,
                    color = colorResource(R.color.title_text_color),
                    fontSize = dimensionResource(R.dimen.title_text_size).value.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = TextStyles.baseStyle,
                )
                Text(
                    text = description,
                    color = colorResource(R.color.body_text_color),
                    fontSize = dimensionResource(R.dimen.description_text_size).value.sp,
                )
                // Phone, e-mail and note rows are only shown for the user info body
                if (bodyType == BodyType.USERINFO) {
                    // Phone row: an icon on the left, then a column with the phone_label string
                    // over the caller's phone value.
                    Row(
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.content_padding),
                        ),
                    ) {
                        // The width is fixed at 16dp, and the top padding moves the drawing 4dp
                        // down inside that slot. The contentDescription is a hard-coded English
                        // string, not a resource.
                        Image(
                            painter = painterResource(R.drawable.ic_phone),
                            contentDescription = "phone number image",
                            modifier = Modifier
                                .width(16.dp)
                                .padding(top = 4.dp),
                        )
                        // The 8dp start padding sets the gap between the icon and its label/value
                        // column, and the email row uses the same gap.
                        Column(modifier = Modifier.padding(start = 8.dp)) {
                            Text(
                                text = stringResource(R.string.phone_label),
                                color = colorResource(R.color.label_text_color),
                                fontSize = dimensionResource(R.dimen.info_text_size).value.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = TextStyles.baseStyle,
                            )
                            Text(
                                text = phone,
                                color = colorResource(R.color.body_text_color),
                                fontSize = dimensionResource(R.dimen.info_text_size).value.sp,
                            )
                        }
                    }

                    // The email row repeats the phone row's layout and sizes, with its own icon,
                    // label and value.
                    Row(
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.content_padding),
                        ),
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_email),
                            contentDescription = "email",
                            modifier = Modifier
                                .width(16.dp)
                                .padding(top = 4.dp),
                        )
                        Column(modifier = Modifier.padding(start = 8.dp)) {
                            Text(
                                text = stringResource(R.string.email_label),
                                color = colorResource(R.color.label_text_color),
                                fontSize = dimensionResource(R.dimen.info_text_size).value.sp,
                                fontWeight = FontWeight.Medium,
                                fontFamily = TextStyles.baseStyle,
                            )
                            Text(
                                text = email,
                                color = colorResource(R.color.body_text_color),
                                fontSize = dimensionResource(R.dimen.info_text_size).value.sp,
                            )
                        }
                    }

                    // This gap uses content_padding_vertical, not the content_padding used above
                    // the two contact rows. The note fills the width so that TextAlign.Center
                    // centres it across the card.
                    Row(
                        modifier = Modifier.padding(
                            top = dimensionResource(R.dimen.content_padding_vertical),
                        ),
                    ) {
                        Text(
                            text = stringResource(R.string.contact_info_note),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(R.color.label_text_color),
                            fontSize = dimensionResource(R.dimen.info_text_size).value.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = TextStyles.baseStyle,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // Each button sits in its own Row with button_padding_top above it, so the confirm
                // and cancel buttons stack vertically with equal spacing.
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.button_padding_top),
                    ),
                ) {
                    // A lambda is always passed to the button, and the null check is deferred to
                    // click time: onConfirm?.invoke() does nothing when no callback was given.
                    PrimaryButton(
                        buttonText = buttonConfirmText,
                        onButtonClick = {
                            onConfirm?.invoke()
                        },
                    )
                }
                Row(
                    modifier = Modifier.padding(
                        top = dimensionResource(R.dimen.button_padding_top),
                    ),
                ) {
                    // The cancel button takes the same deferred null check on onCancel and
                    // overrides its font weight to SemiBold.
                    outlineButtonLight(
                        buttonText = buttonCancelText,
                        onButtonClick = {
                            onCancel?.invoke()
                        },
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}
