/*
 * Renders a bordered payment card that shows a status chip, an amount, a balance label and an
 * action button, with an optional warning banner underneath. There are four previews: expired and
 * current states for credit lines under one locale, and for credit cards under another.
 * PaymentCardView picks string resources by ProductType, then picks the expired or the pending
 * variant from the nullable PaymentCardModel. It passes these choices to PaymentDetail, which
 * places the text column and the button side by side with ConstraintLayout. The model and the
 * onClick callback pass through unchanged. The button is the only place the callback is invoked.
 */
package app.payment.card

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.models.ProductType
import components.BorderedCard
import components.ExcludeFromJacocoGeneratedReport
import components.outlineButtonLight
import typography.StyledText

/**
 * The previews pass an empty click lambda, so they only show the layout. Previews with isExpired =
 * true are the only ones that show the warning banner.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(locale = "es-rSV")
@Composable
fun PaymentCarExpiredCreditLinePreview() {
    PaymentCardView(
        PaymentCardModel(
            isExpired = true,
            expireDate = "15 de abril, 2024",
            outstandingBalance = "$220.00"
        ),
        ProductType.CREDIT_LINE,
    ) @ExcludeFromJacocoGeneratedReport {}
}

@ExcludeFromJacocoGeneratedReport
@Preview(locale = "es-rSV")
@Composable
fun PaymentCardCreditLinePreview() {
    PaymentCardView(
        PaymentCardModel(
            isExpired = false,
            expireDate = "15 de abril, 2024",
            outstandingBalance = "$220.00"
        ),
        ProductType.CREDIT_LINE,
    ) @ExcludeFromJacocoGeneratedReport {}
}


/**
 * Credit card previews take the product-type else branch, so they show the credit card resource
 * strings and an amount formatted for the preview's locale.
 */
@ExcludeFromJacocoGeneratedReport
@Preview(locale = "es-rCR")
@Composable
fun PaymentCardExpiredPreview() {
    PaymentCardView(
        PaymentCardModel(
            isExpired = true,
            expireDate = "15 de abril, 2024",
            outstandingBalance = "₡7.000.000,00"
        ),
        ProductType.CREDIT_CARD,
    ) @ExcludeFromJacocoGeneratedReport {}
}


@ExcludeFromJacocoGeneratedReport
@Preview(locale = "es-rCR")
@Composable
fun PaymentCardPreview() {
    PaymentCardView(
        PaymentCardModel(
            isExpired = false,
            expireDate = "15 de abril, 2024",
            outstandingBalance = " ₡7.000.000,00"
        ),
        ProductType.CREDIT_CARD,
    ) @ExcludeFromJacocoGeneratedReport {}
}

/**
 * A null paymentCardModel is treated as not expired. It produces an empty amount, and its status
 * falls back to the product's own status text or to an empty string.
 */
@Composable
fun PaymentCardView(
    paymentCardModel: PaymentCardModel?,
    productType: ProductType,
    onClick: () -> Unit
) {

    BorderedCard {
        Column {
            // Each of these vals is assigned exactly once in both branches below, which Kotlin's
            // definite-assignment check requires before they are read.
            val title: Int
            val buttonTitle: Int
            val expiredStatus: Int
            val warningMessage: Int
            val statusText: String?
            if (productType == ProductType.CREDIT_LINE) {
                // In case product Credit Line is selected
                title = R.string.txt_available_balance
                buttonTitle = R.string.txt_to_use_my_balance
                expiredStatus = R.string.txt_due_date
                warningMessage = R.string.txt_credit_line_expired_warning
                // Credit lines carry a fixed status label, so their pending state never shows the
                // model's expireDate. For credit cards statusText is null, so the date is used
                // instead.
                statusText = stringResource(R.string.txt_expiring_balance)
            } else {
                // In case product Credit Card is selected
                title = R.string.txt_current_balance
                buttonTitle = R.string.txt_view_details
                expiredStatus = R.string.txt_end_DateLC
                warningMessage = R.string.txt_credit_card_expired_warning
                statusText = null
            }
            // The comparison with true sends both a null model and isExpired = false to the
            // pending branch.
            if (paymentCardModel?.isExpired == true) {
                // Only this branch passes warningMessageRes, so the warning banner appears only
                // for expired cards. Their chip shows the product's expired-status string in the
                // expired colour.
                PaymentDetail(
                    paymentCardModel = paymentCardModel,
                    titleRes = title,
                    buttonTitleRes = buttonTitle,
                    warningMessageRes = warningMessage,
                    textColor = R.color.payment_status_expired,
                    statusText = stringResource(expiredStatus),
                    onClick = onClick,
                )
            } else {
                // Without a status text of its own, the due date is shown as status
                PaymentDetail(
                    paymentCardModel = paymentCardModel,
                    titleRes = title,
                    buttonTitleRes = buttonTitle,
                    textColor = R.color.payment_status_pending,
                    statusText = statusText ?: paymentCardModel?.expireDate ?: "",
                    onClick = onClick,
                )
            }
        }
    }
}

/**
 * Emits the ConstraintLayout and the optional banner Row as siblings with no wrapper. It relies on
 * the caller's Column to stack the banner beneath the card content. When warningMessageRes is
 * null, only the ConstraintLayout is emitted.
 */
@Composable
fun PaymentDetail(
    paymentCardModel: PaymentCardModel?,
    @StringRes titleRes: Int,
    @StringRes buttonTitleRes: Int,
    @StringRes warningMessageRes: Int? = null,
    @ColorRes textColor: Int,
    statusText: String,
    onClick: () -> Unit,
) {
    // The end padding uses payment_card_spacing while the other three sides use
    // payment_card_padding.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                end = dimensionResource(R.dimen.payment_card_spacing),
                top = dimensionResource(R.dimen.payment_card_padding),
                start = dimensionResource(R.dimen.payment_card_padding),
                bottom = dimensionResource(R.dimen.payment_card_padding)
            )
    ) {
        // There is one reference per constrained child. The spacer reference chains the text
        // column to the button.
        val (column, button, spacer) = createRefs()
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.payment_card_spacing)),
            modifier = Modifier.constrainAs(column) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(spacer.start)
                bottom.linkTo(parent.bottom)
                width = Dimension.fillToConstraints
            }
        ) {
            // The same colour is used for the chip text and its border, so the outline always
            // matches the status colour.
            val statusColor = colorResource(textColor)
            // Modifier order matters here: the border is applied before the padding, so the
            // padding sits inside the outline and the chip has room around its text.
            Text(
                text = statusText,
                style = TextStyle(
                    color = statusColor,
                    fontSize = dimensionResource(R.dimen.payment_label_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    fontWeight = FontWeight(400)
                ),
                modifier = Modifier
                    .border(
                        width = dimensionResource(R.dimen.payment_status_border_width),
                        color = statusColor,
                        shape = RoundedCornerShape(dimensionResource(R.dimen.payment_status_padding))
                    )
                    .padding(
                        horizontal = dimensionResource(R.dimen.payment_card_spacing),
                        vertical = dimensionResource(R.dimen.payment_status_padding)
                    )
            )
            // A null model yields an empty amount line rather than omitting the Text, so the
            // column keeps the same three rows.
            Text(
                text = paymentCardModel?.outstandingBalance ?: "",
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.payment_amount_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.font_medium)),
                    fontWeight = FontWeight(500),
                    color = colorResource(R.color.payment_amount_text)
                )
            )
            Text(
                text = stringResource(titleRes),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.payment_label_text_size).value.sp,
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    fontWeight = FontWeight(400),
                    color = colorResource(R.color.payment_label_text)
                )
            )
        }
        // The spacer sits between the column end and the button start at a fixed width. This keeps
        // a gap between the text and the button.
        Spacer(
            modifier = Modifier
                .width(dimensionResource(R.dimen.payment_spacer_width))
                .constrainAs(spacer) {
                    top.linkTo(column.top)
                    end.linkTo(button.start)
                    start.linkTo(column.end)
                    width = Dimension.wrapContent
                }
        )
        // Linking both top and bottom to the column centres the fixed-height button vertically
        // against the text column. The parent end anchors it to the right edge.
        Surface(
            modifier = Modifier
                .height(dimensionResource(R.dimen.payment_button_height))
                .constrainAs(button) {
                    top.linkTo(column.top)
                    end.linkTo(parent.end)
                    bottom.linkTo(column.bottom)
                    width = Dimension.wrapContent
                }
        ) {
            // The caller's onClick runs only from this button; the card itself has no click
            // handler. Height and font size are passed as plain numbers here, not as dimension
            // resources.
            outlineButtonLight(
                text = stringResource(buttonTitleRes),
                onClick = { onClick() },
                contentPadding = PaddingValues(),
                height = 40,
                fontSize = 14
            )
        }

    }
    // A null value, the default, skips the banner entirely. In PaymentCardView that happens for
    // every non-expired card.
    if (warningMessageRes != null) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.payment_card_spacing),
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.payment_warning_background))
                .padding(
                    horizontal = dimensionResource(R.dimen.payment_card_padding),
                    vertical = dimensionResource(R.dimen.payment_warning_vertical_padding)
                )
        ) {
            // The icon is sized as a square using the card padding dimen.
            Image(
                painter = painterResource(R.drawable.ic_warning_circle),
                contentDescription = "warning circle",
                modifier = Modifier
                    .size(
                        dimensionResource(R.dimen.payment_card_padding)
                    ),
            )
            // The warning text colour is fixed to white against the payment_warning_background
            // colour. It does not follow the status colour.
            StyledText(
                text = stringResource(warningMessageRes),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.payment_warning_text_size).value.sp,
                    lineHeight = dimensionResource(R.dimen.payment_warning_line_height).value.sp,
                    fontFamily = FontFamily(Font(R.font.font_regular)),
                    fontWeight = FontWeight(400),
                    color = Color.White
                )
            )
        }
    }
}
