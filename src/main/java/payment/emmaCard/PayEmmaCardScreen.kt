/*
 * Renders a vertically scrolling card-payment screen: a title, a tab selector, a bordered block of
 * balance and date figures, and a "where to pay" card with an IBAN box and a row of store cards.
 * PayEmmaCardScreen is the entry point and keeps no state of its own. Its caller supplies the
 * tabs, selected index, model, IBAN text and store list, and receives tab changes through
 * onSelectedIndexChanged and taps through onIbanClick and each StoreCard's onNavigateToStore.
 * PaymentDetails and WhereToPayView build the two sections from the smaller key-value columns and
 * StoreCardView. A single isWarning flag on the detail drives the warning icon and color on the
 * payment date and the overdue note below it.
 */
package payment.emmaCard

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.beltara.unicomer.unipay.core.AppResources
import ui.components.compose.EmmaCardBorder
import ui.components.compose.PreviewOnly
import ui.components.compose.RoundedTabView
import ui.components.compose.annotatedStringResource

/**
 * Key-value column -> A modular composable responsible for rendering a key and a value vertically.
 * Used for showing data in a clean, stacked layout (field name on top and field value below).
 *
 * @param key The label or title of the information.
 * @param value The actual content of the field.
 * @param warning Optional parameter to indicate if a warning icon must be displayed next to the value.
 * @param alignment Horizontal alignment of the key and the value.
 */
@Composable
fun KeyValuePaymentInfoColumn(key: String, value: String, warning: Boolean = false, alignment: Alignment.Horizontal = Alignment.Start) {
    // The column wraps its content, so its width is decided by its parent. In PaymentDetails two
    // of these sit at opposite ends of a SpaceBetween row, so long values in either one push the
    // pair closer together.
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.spacing_small)),
        horizontalAlignment = alignment
    ) {
        // Key and value share the regular font at weight 400 but read different size and color
        // dimensions, which keeps the value visually distinct from its label.
        Text(
            text = key,
            style = TextStyle(
                fontSize = dimensionResource(AppResources.Dimen.text_size_body).value.sp,
                fontFamily = Font(AppResources.Font.regular).toFontFamily(),
                fontWeight = FontWeight(400),
                color = colorResource(AppResources.Color.key_text)
            )
        )

        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.spacing_small))
        ) {
            // The icon is composed only when warning is true. Without it the value text starts at
            // the row's start; with it the icon comes first, separated from the value by
            // spacing_small.
            if (warning) {
                Image(
                    painter = painterResource(AppResources.Drawable.warning_circle),
                    contentDescription = "warning circle",
                    modifier = Modifier.size(dimensionResource(AppResources.Dimen.icon))
                )
            }
            Text(
                text = value,
                style = TextStyle(
                    fontSize = dimensionResource(AppResources.Dimen.text_size_value).value.sp,
                    fontFamily = Font(AppResources.Font.regular).toFontFamily(),
                    fontWeight = FontWeight(400),
                    color = if (warning) {
                        // The same warning flag switches the value to the warning color, so the
                        // icon and the warning color always appear or disappear together.
                        colorResource(AppResources.Color.warning_text)
                    } else {
                        colorResource(AppResources.Color.value_text)
                    }
                )
            )
        }
    }
}

/**
 * Key-value column -> A modular composable responsible for rendering a key and a value vertically.
 * Used for showing data in a clean, stacked layout (field name on top and field value below).
 *
 * @param key The label or title of the information.
 * @param value The actual content of the field.
 */
@Composable
fun KeyValueWhereToPayColumn(key: String, value: String) {
    // Unlike the payment info column, this one uses the larger spacing dimension and a
    // medium-weight label, and takes no alignment argument, so key and value always sit at the
    // start.
    Column(
        verticalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.spacing))
    ) {
        Text(
            text = key,
            style = TextStyle(
                fontSize = dimensionResource(AppResources.Dimen.text_size_label).value.sp,
                fontFamily = Font(AppResources.Font.medium).toFontFamily(),
                fontWeight = FontWeight(500),
                color = colorResource(AppResources.Color.title_text)
            )
        )

        Text(
            text = value,
            style = TextStyle(
                fontSize = dimensionResource(AppResources.Dimen.text_size_body).value.sp,
                fontFamily = Font(AppResources.Font.regular).toFontFamily(),
                fontWeight = FontWeight(400),
                color = colorResource(AppResources.Color.where_to_pay_value_text)
            )
        )
    }
}

/**
 *
 * Used to see the information needed about the payments options of the user card.
 *
 */
@Composable
fun PayEmmaCardScreen(
    tabs: List<String>,
    selectedIndex: Int,
    payEmmaCardModel: PayEmmaCardModel,
    iban: String,
    stores: List<StoreCard>,
    onIbanClick: () -> Unit,
    onSelectedIndexChanged: (Int) -> Unit
) {
    // Modifiers apply outer to inner, so verticalScroll comes before background and padding and
    // both scroll with the content. The top padding reuses the icon dimension rather than the
    // horizontal screen padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .verticalScroll(rememberScrollState())
            .background(colorResource(AppResources.Color.white))
            .padding(
                start = dimensionResource(AppResources.Dimen.screen_padding_horizontal),
                top = dimensionResource(AppResources.Dimen.icon),
                end = dimensionResource(AppResources.Dimen.screen_padding_horizontal)
            ),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.section_spacing))
    ) {
        // The title and the tab surface get content_padding_horizontal on top of the column's
        // screen padding. WhereToPayView's card applies the same extra inset, while PaymentDetails
        // gets none and so spans the wider width.
        Text(
            text = annotatedStringResource(AppResources.String.payment_details),
            modifier = Modifier.padding(
                horizontal = dimensionResource(AppResources.Dimen.content_padding_horizontal)
            ),
            style = TextStyle(
                fontSize = dimensionResource(AppResources.Dimen.text_size_title).value.sp,
                fontFamily = Font(AppResources.Font.medium).toFontFamily(),
                fontWeight = FontWeight(500),
                color = colorResource(AppResources.Color.title_text)
            )
        )

        // The transparent Surface only hosts the tab view so the white column background shows
        // through. Selection is not stored here: the caller must recompose with the index reported
        // by onSelectedIndexChanged for the highlighted tab to move.
        Surface(
            modifier = Modifier.padding(
                horizontal = dimensionResource(AppResources.Dimen.content_padding_horizontal)
            ),
            color = Color.Transparent
        ) {
            RoundedTabView(
                tabs = tabs,
                selectedIndex = selectedIndex,
                onSelectedIndexChanged = onSelectedIndexChanged
            )
        }

        // Only the model's detail is read, and this screen does not switch content on
        // selectedIndex, so the caller must pass a model that matches the selected tab.
        PaymentDetails(payEmmaCardModel.detail)

        // The IBAN and stores come in as separate parameters, not from payEmmaCardModel, so they
        // stay the same whichever tab is selected unless the caller changes them.
        WhereToPayView(
            iban = iban,
            stores = stores,
            onIbanClick = onIbanClick
        )
    }
}

/**
 *
 * Preview of the pay card screen with sample data.
 *
 */
@PreviewOnly
@Composable
@Preview(heightDp = 592, locale = "es-rCR", widthDp = 310)
fun PayEmmaCardScreenPreview() {
    // isWarning is true here, so the warning icon, warning color and overdue note all render. The
    // fixed preview height is small enough that the column's vertical scroll comes into play, and
    // the three identical stores fill the store row.
    PayEmmaCardScreen(
        tabs = listOf("CRC colones", "USD dólares"),
        selectedIndex = 0,
        payEmmaCardModel = PayEmmaCardModel(
            detail = PayEmmaCardDetail(
                isWarning = true,
                minimumPayment = "₡7.000,00",
                totalBalance = "₡100.000,00",
                paymentDate = "9 de abril, 2024",
                cutOffDate = "24 de Marzo, 2024"
            )
        ),
        iban = "CR128 CENR 000 0000 0000 0070 0025",
        stores = listOf(
            StoreCard("Sample Store", AppResources.Drawable.store_logo, {}),
            StoreCard("Sample Store", AppResources.Drawable.store_logo, {}),
            StoreCard("Sample Store", AppResources.Drawable.store_logo, {})
        ),
        onIbanClick = {},
        onSelectedIndexChanged = {}
    )
}

/**
 *
 * Section showing payment details for the card, including minimum payment,
 * total balance, payment and cut-off dates. Shows a warning note when the detail is flagged as a warning.
 *
 */
@Composable
fun PaymentDetails(paymentDetail: PayEmmaCardDetail) {
    // The outer Column stacks the padded figures block above the optional note. Because the note
    // sits outside the inner padding, its background reaches the border's full width.
    EmmaCardBorder(
        content = {
            Column {
                Column(
                    modifier = Modifier.padding(dimensionResource(AppResources.Dimen.icon)),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.spacing))
                ) {
                    // Absolute.SpaceBetween pins the first column to the left edge and the second
                    // to the right edge regardless of layout direction, so minimum payment stays
                    // on the left even in right-to-left locales.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween
                    ) {
                        KeyValuePaymentInfoColumn(
                            key = stringResource(AppResources.String.minimum_payment),
                            value = paymentDetail.minimumPayment
                        )

                        // Alignment.End right-aligns this column's key and value so they line up
                        // with the row's right edge.
                        KeyValuePaymentInfoColumn(
                            key = stringResource(AppResources.String.total_balance),
                            value = paymentDetail.totalBalance,
                            alignment = Alignment.End
                        )
                    }

                    // A one-dp gray divider separates the amounts row from the dates row, inside
                    // the same padded block.
                    Divider(
                        modifier = Modifier.height(1.dp),
                        color = colorResource(AppResources.Color.gray)
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Absolute.SpaceBetween
                    ) {
                        KeyValuePaymentInfoColumn(
                            key = stringResource(AppResources.String.cut_off_date),
                            value = paymentDetail.cutOffDate,
                        )

                        // Only the payment date receives the warning flag; the cut-off date is
                        // always shown in the normal value style.
                        KeyValuePaymentInfoColumn(
                            key = stringResource(AppResources.String.payment_date),
                            value = paymentDetail.paymentDate,
                            warning = paymentDetail.isWarning,
                            alignment = Alignment.End
                        )
                    }
                }

                // The note is composed only when isWarning is true, so when it is false the
                // bordered block ends right after the dates row.
                if (paymentDetail.isWarning) {
                    // spacedBy with CenterHorizontally centers the icon-and-text group when it is
                    // narrower than the row. Top vertical alignment keeps the icon level with the
                    // first line of the note when the text wraps.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(colorResource(AppResources.Color.warning_background))
                            .padding(
                                horizontal = dimensionResource(AppResources.Dimen.icon),
                                vertical = dimensionResource(AppResources.Dimen.note_padding_vertical)
                            ),
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(AppResources.Dimen.spacing),
                            Alignment.CenterHorizontally
                        ),
                        verticalAlignment = Alignment.Top
                    ) {
                        Image(
                            painter = painterResource(AppResources.Drawable.warning_note_icon),
                            contentDescription = "warning circle",
                            modifier = Modifier.size(dimensionResource(AppResources.Dimen.icon))
                        )

                        // The text is white on the warning background, and line_height_note is set
                        // explicitly so that wrapped lines of the note keep a fixed spacing.
                        Text(
                            text = annotatedStringResource(AppResources.String.overdue_note),
                            style = TextStyle(
                                fontSize = dimensionResource(AppResources.Dimen.text_size_value).value.sp,
                                lineHeight = dimensionResource(AppResources.Dimen.line_height_note).value.sp,
                                fontFamily = Font(AppResources.Font.regular).toFontFamily(),
                                fontWeight = FontWeight(400),
                                color = Color.White
                            )
                        )
                    }
                }
            }
        }
    )
}

/**
 *
 * Preview of a single store card.
 *
 */
@PreviewOnly
@Composable
@Preview
fun StoreCardPreview() {
    // Renders one store card in isolation, with an empty click handler.
    StoreCardView(
        logo = AppResources.Drawable.store_logo,
        name = "Sample Store",
        onClick = {}
    )
}

/**
 *
 * Displays a single clickable store card with a logo and a title.
 * Used in the "Where to Pay" section.
 *
 */
@Composable
fun StoreCardView(@DrawableRes logo: Int, name: String, onClick: () -> Unit) {
    // Both the card's elevation and its border width read the radius dimension, so changing that
    // one dimension changes the shadow and the border together.
    val elevation = dimensionResource(AppResources.Dimen.radius)

    // Every card carries the same "StoreCardView" test tag, so UI tests that find cards by tag get
    // one match per store in the list.
    Card(
        modifier = Modifier
            .wrapContentSize()
            .clickable(onClick = onClick)
            .testTag("StoreCardView"),
        shape = RoundedCornerShape(dimensionResource(AppResources.Dimen.spacing)),
        border = BorderStroke(
            dimensionResource(AppResources.Dimen.radius), colorResource(AppResources.Color.gray)
        ),
        elevation = elevation
    ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(
                    horizontal = dimensionResource(AppResources.Dimen.card_padding_horizontal),
                    vertical = dimensionResource(AppResources.Dimen.icon)
                ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.spacing)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo has a fixed width and a wrapped height. With ContentScale.FillWidth its
            // height follows the image's aspect ratio at store_logo_width.
            Image(
                painter = painterResource(logo),
                contentDescription = "store logo",
                modifier = Modifier
                    .width(dimensionResource(AppResources.Dimen.store_logo_width))
                    .wrapContentHeight(),
                contentScale = ContentScale.FillWidth
            )

            Text(
                text = name,
                style = TextStyle(
                    fontSize = dimensionResource(AppResources.Dimen.text_size_body).value.sp,
                    fontFamily = Font(AppResources.Font.regular).toFontFamily(),
                    fontWeight = FontWeight(400),
                    color = colorResource(AppResources.Color.black)
                )
            )
        }
    }
}


/**
 *
 * Shows the "Where To Pay" section with IBAN and store cards.
 * Tapping the IBAN invokes [onIbanClick].
 *
 */
@Composable
fun WhereToPayView(iban: String, stores: List<StoreCard>, onIbanClick: () -> Unit) {
    // As in StoreCardView, the radius dimension doubles as the card's elevation.
    val elevation = dimensionResource(AppResources.Dimen.radius)

    // Only the top corners are rounded and the bottom corners are square.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = dimensionResource(AppResources.Dimen.content_padding_horizontal)),
        shape = RoundedCornerShape(
            topStart = dimensionResource(AppResources.Dimen.spacing),
            topEnd = dimensionResource(AppResources.Dimen.spacing),
            bottomEnd = 0.dp,
            bottomStart = 0.dp
        ),
        elevation = elevation
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = dimensionResource(AppResources.Dimen.spacing),
                vertical = dimensionResource(AppResources.Dimen.icon)
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(AppResources.Dimen.where_to_pay_spacing))
        ) {
            // Both the label and its value text come from string resources. The iban parameter
            // appears only in the shaded box below.
            KeyValueWhereToPayColumn(
                key = stringResource(AppResources.String.iban_label),
                value = stringResource(AppResources.String.iban_value)
            )

            // The box is clipped to rounded corners before the background is drawn, so the shaded
            // area has rounded corners, and the padding then insets the text inside it.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(RoundedCornerShape(dimensionResource(AppResources.Dimen.spacing_small)))
                    .background(colorResource(AppResources.Color.iban_background))
                    .padding(
                        horizontal = dimensionResource(AppResources.Dimen.spacing),
                        vertical = dimensionResource(AppResources.Dimen.icon)
                    )
            ) {
                // A single reference is enough because the IBAN text is the only child constrained
                // in this layout.
                val ibanText = createRef()

                // The font size is a literal 16.sp rather than a dimension resource. clickable
                // sits on the Text alone, so only taps on the text itself, not the rest of the
                // shaded box, call onIbanClick.
                Text(
                    text = iban,
                    fontSize = 16.sp,
                    color = colorResource(AppResources.Color.black),
                    modifier = Modifier
                        .constrainAs(ibanText) {
                            // Linking start to parent start and both top and bottom to the parent
                            // places the text at the box's start, vertically centered.
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .clickable(onClick = onIbanClick)
                )
            }

            KeyValueWhereToPayColumn(
                key = stringResource(AppResources.String.stores_label),
                value = stringResource(AppResources.String.stores_value)
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // One StoreCardView is composed per entry, in list order. The row neither scrolls
                // nor wraps, so all entries must fit across its width. An empty list leaves the
                // row empty, and a single store sits at the row's start under SpaceBetween.
                stores.forEach {
                    // Each card's click goes straight to its entry's onNavigateToStore, so the
                    // screen itself does no navigation.
                    StoreCardView(
                        logo = it.icon,
                        name = it.title,
                        onClick = it.onNavigateToStore
                    )
                }
            }
        }
    }
}
