/*
 * Renders one transaction as a bordered card, with an icon chosen from the transaction type, a
 * column with the type and entity name, and a right-aligned column with the amount and date.
 * TransactionCardView places these in a ConstraintLayout. Two fixed-width spacers separate the
 * icon, the info column and the detail column, and the info column stretches across whatever width
 * the other two leave. The detail column depends on the model's state: if it equals
 * InProcessLabel, a bordered status chip is added. All sizes, colors and fonts come from
 * resources, so callers supply only the elevation and the model.
 */
package app.payment.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.CardBorder

/**
 * Compared with TransactionCardModel.state by exact string equality, so a state that differs in
 * case or spacing gets the plain detail column.
 */
const val InProcessLabel = "En proceso"

@Preview(locale = "es-rCR")
@Composable
fun TransactionCardPreview() {
    // The preview state "ready" does not equal InProcessLabel, so the preview shows
    // TransactionDetail without a status chip.
    TransactionCardView(0.dp, TransactionCardModel(
            type = "Compra",
            state = "ready",
            date = "15 de abril, 2024",
            amount = "₡100.000,00",
            entityName = "Tienda Ejemplo - Centro"
        )
    )
}

@Composable
fun TransactionCardView(
    elevation: Dp,
    transaction: TransactionCardModel
) {
    // The elevation is passed unchanged to CardBorder; the preview passes 0.dp.
    CardBorder(elevation) {
        // The padding comes before fillMaxWidth, so card_padding insets the content inside the
        // full available width, and the test tag lets UI tests find the card.
        ConstraintLayout(
            modifier = Modifier
                .padding(dimensionResource(R.dimen.card_padding))
                .fillMaxWidth()
                .testTag("TransactionCardView")
        ) {
            // ConstraintLayout resolves references by ref rather than by order, so the icon and
            // info can link to spacers that are declared further down.
            val (icon, spacerStart, spacerEnd, info, detail) = createRefs()
            // The icon comes from an exact match on the type: "Retiro de efectivo" and "Pago de
            // cuota" get their own drawables, and any other type, such as "Compra", falls back to
            // ic_purchase.
            Image(
                painter = painterResource(
                    when (transaction.type) {
                        "Retiro de efectivo" -> R.drawable.ic_cash_withdrawal
                        "Pago de cuota" -> R.drawable.ic_installment_payment
                        else -> R.drawable.ic_purchase
                    }
                ),
                contentDescription = "It represents the transaction type",
                modifier = Modifier
                    .constrainAs(icon) {
                        // Linking top and bottom to the parent centers the icon vertically, and
                        // its end links to spacerStart to start the horizontal chain.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(spacerStart.start)
                        bottom.linkTo(parent.bottom)
                    }
                    .size(dimensionResource(R.dimen.transaction_icon_size)),
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .constrainAs(info) {
                        // Tying top and bottom to the icon centers the column on the icon's
                        // vertical axis.
                        top.linkTo(icon.top)
                        start.linkTo(spacerStart.end)
                        end.linkTo(spacerEnd.start)
                        bottom.linkTo(icon.bottom)
                        // With fillToConstraints, the width equals the gap between spacerStart and
                        // spacerEnd, so long type or entity text stays inside that gap and does
                        // not push the detail column off the card.
                        width = Dimension.fillToConstraints
                        height = Dimension.wrapContent
                    },
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
                horizontalAlignment = Alignment.Start

            ) {
                // dimensionResource(...).value.sp reuses the dimen's number as sp, so a 16dp dimen
                // becomes 16sp and follows the user's font scale.
                Text(
                    text = transaction.type,
                    style = TextStyle(
                        color = colorResource(R.color.text_primary),
                        fontWeight = FontWeight(500),
                        fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
                        fontFamily = FontFamily(Font(R.font.font_primary))),
                )
                Text(
                    text = transaction.entityName,
                    style = TextStyle(
                        color = colorResource(R.color.text_primary),
                        fontWeight = FontWeight(400),
                        fontSize = dimensionResource(R.dimen.text_size_subtitle).value.sp,
                        fontFamily = FontFamily(Font(R.font.font_secondary))),
                )
            }
            // Built once so both detail branches get the same constraints; wrapContent gives the
            // detail column its natural width, and the info column takes the rest.
            val detailModifier = Modifier
                .constrainAs(detail) {
                    top.linkTo(icon.top)
                    start.linkTo(spacerEnd.end)
                    end.linkTo(parent.end)
                    bottom.linkTo(icon.bottom)
                    width = Dimension.wrapContent
                    height = Dimension.wrapContent
                }
            // Only an exact InProcessLabel state shows the status chip; every other state,
            // including an empty one, shows only the amount and date.
            if (transaction.state == InProcessLabel) {
                TransactionDetailInProcess(
                    modifier = detailModifier,
                    transaction = transaction)
            } else {
                TransactionDetail(
                    modifier = detailModifier,
                    transaction = transaction
                )
            }
            // The fixed spacing_small width is kept because wrapContent measures the Spacer at its
            // own size; linking to icon.end and info.start places the spacer between them.
            Spacer(modifier = Modifier
                .width(dimensionResource(R.dimen.spacing_small))
                .constrainAs(spacerStart) {
                    start.linkTo(icon.end)
                    top.linkTo(icon.top)
                    end.linkTo(info.start)
                    bottom.linkTo(icon.bottom)
                    width = Dimension.wrapContent
                },
            )
            // This mirrors spacerStart, sitting between the info column and the detail column with
            // the same fixed width.
            Spacer(modifier = Modifier
                .width(dimensionResource(R.dimen.spacing_small))
                .constrainAs(spacerEnd) {
                    start.linkTo(info.end)
                    top.linkTo(icon.top)
                    end.linkTo(detail.start)
                    bottom.linkTo(icon.bottom)
                    width = Dimension.wrapContent
                },
            )
        }
    }
}

/**
 * The amount sits above the date, both right-aligned, with the amount at text_size_amount.
 */
@Composable
fun TransactionDetail(
    modifier: Modifier,
    transaction: TransactionCardModel
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
        horizontalAlignment = Alignment.End
    ) {
        // The primary color and font with the amount size make the amount stand out against the
        // secondary-colored caption below.
        Text(text = transaction.amount, style = TextStyle(color = colorResource(R.color.text_primary),
            fontWeight = FontWeight(400), fontSize = dimensionResource(R.dimen.text_size_amount).value.sp,
            fontFamily = FontFamily(Font(R.font.font_primary))))
        Text(text = transaction.date, style = TextStyle(color = colorResource(R.color.text_secondary),
            fontWeight = FontWeight(400), fontSize = dimensionResource(R.dimen.text_size_caption).value.sp,
            fontFamily = FontFamily(Font(R.font.font_secondary))))
    }
}

/**
 * The in-process variant adds a status chip under the amount and date, showing the raw state text.
 */
@Composable
fun TransactionDetailInProcess(
    modifier: Modifier,
    transaction: TransactionCardModel
){
    // The column spacing and the chip's corner radius both use status_spacing, and the chip border
    // is half of status_border_width, so a 2dp resource draws a 1dp outline.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.status_spacing)),
        horizontalAlignment = Alignment.End
    ) {
        // Unlike TransactionDetail, the amount here uses text_size_title, matching the size of the
        // card's type label.
        Text(text = transaction.amount, style = TextStyle(color = colorResource(R.color.text_primary),
            fontWeight = FontWeight(400), fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
            fontFamily = FontFamily(Font(R.font.font_primary))))
        Text(text = transaction.date, style = TextStyle(color = colorResource(R.color.text_secondary),
            fontWeight = FontWeight(400), fontSize = dimensionResource(R.dimen.text_size_caption).value.sp,
            fontFamily = FontFamily(Font(R.font.font_secondary))))
        // Status chip: bordered, rounded label with the transaction state
        Text(text = transaction.state,
            modifier = Modifier
                .border(
                    dimensionResource(R.dimen.status_border_width) / 2,
                    colorResource(R.color.status_border),
                    RoundedCornerShape(dimensionResource(R.dimen.status_spacing))
                )
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_small),
                    vertical = dimensionResource(R.dimen.status_padding_vertical)
                ),
            style = TextStyle(color = colorResource(R.color.status_text),
                fontWeight = FontWeight(400), fontSize = dimensionResource(R.dimen.text_size_caption).value.sp,
                fontFamily = FontFamily(Font(R.font.font_secondary))))
    }
}
