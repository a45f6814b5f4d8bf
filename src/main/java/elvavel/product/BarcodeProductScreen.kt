/*
 * Lays out a product summary screen in Compose from one BarcodeProductSummary: a bordered card
 * with the product, its detail rows, a cost section and a highlighted total, then an optional gift
 * box, an optional insurance selector and two action buttons. All data flows one way from the
 * summary into row composables, and user actions leave only through the four callbacks, so the
 * screen holds no state of its own. The preview builds a sample summary with long repeated strings
 * to check how text wraps.
 */
package elvavel.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.EmmaTheme as AppTheme
import elvavel.product.ProductPalette as ColorPalette
import com.beltara.unicomer.unipay.payment.R
import androidx.compose.ui.text.font.FontWeight
import ui.components.compose.EmmaButton as PrimaryButton
import ui.components.compose.ScreenPreview
import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight

/**
 * Renders the summary in a fixed top-to-bottom order and forwards button taps, insurance dialog
 * requests and warranty choices to the caller; sectionTitle may be null and defaults to an empty
 * string, and both are passed unchanged to the cost rows.
 */
@Composable
fun BarcodeProductScreen(
    productSummary: BarcodeProductSummary,
    sectionTitle: String? = "",
    mainButton: () -> Unit,
    secondaryButton: () -> Unit,
    insuranceDialog: () -> Unit,
    selectWarranty: (Int) -> Unit
) {
    // The surface's 2dp elevation gives the whole screen a shadowed background layer behind the
    // card and buttons.
    Surface(
        elevation = 2.dp
    ) {
        // The same screen_padding dimension is applied on all four sides, and fillMaxSize lets the
        // weighted spacer further down push the buttons to the bottom.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = dimensionResource(id = R.dimen.screen_padding),
                    top = dimensionResource(id = R.dimen.screen_padding),
                    end = dimensionResource(id = R.dimen.screen_padding),
                    bottom = dimensionResource(id = R.dimen.screen_padding)
                ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The card's 3dp rounded border wraps the product, details, costs and total, so the
            // highlight strip at its end uses matching 3dp bottom corners.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .border(1.dp, ColorPalette.color13, RoundedCornerShape(3.dp)),
                horizontalAlignment = Alignment.Start
            ) {
                BarcodeProductRow(
                    item = productSummary.product
                )
                // Both dividers between sections share content_spacing on three sides and a
                // separate bottom padding, so changing one without the other makes the sections
                // uneven.
                Divider(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.content_spacing),
                        top = dimensionResource(id = R.dimen.content_spacing),
                        end = dimensionResource(id = R.dimen.content_spacing),
                        bottom = dimensionResource(id = R.dimen.divider_bottom_padding)
                    ),
                    color = ColorPalette.color28,
                    thickness = dimensionResource(id = R.dimen.divider_thickness)
                )
                BarcodeProductDetailRow(
                    list = productSummary.productDetail
                )
                Divider(
                    modifier = Modifier.padding(
                        start = dimensionResource(id = R.dimen.content_spacing),
                        top = dimensionResource(id = R.dimen.content_spacing),
                        end = dimensionResource(id = R.dimen.content_spacing),
                        bottom = dimensionResource(id = R.dimen.divider_bottom_padding)
                    ),
                    color = ColorPalette.color28,
                    thickness = dimensionResource(id = R.dimen.divider_thickness)
                )
                // Unlike the detail rows above, the cost rows get the SECTION_COSTS marker and the
                // caller's title.
                BarcodeProductDetailRow(
                    list = productSummary.detailPrice,
                    section = CartSection.SECTION_COSTS,
                    title = sectionTitle
                )
                // This divider uses a different palette color, only top padding and the default
                // thickness, setting the total apart from the cost rows.
                Divider(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.content_spacing)),
                    color = ColorPalette.color17
                )
                // The total row is called with positional arguments; the third reuses the number
                // of the content_spacing dimension as sp, so a 16dp spacing gives 16sp, which
                // scales with the user's font size unlike the dp dimension.
                BarcodeProductDetailRow(
                    productSummary.total,
                    colorResource(R.color.total_text),
                    dimensionResource(id = R.dimen.content_spacing).value.sp,
                    FontWeight.SemiBold,
                    colorResource(R.color.total_highlight)
                )
                // This strip paints the same highlight color as the total row and rounds only its
                // bottom corners to 3dp, so the highlight band closes flush with the card's
                // rounded border.
                Spacer(
                    modifier = Modifier
                        .height(dimensionResource(id = R.dimen.content_spacing))
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(bottomStart = 3.dp, bottomEnd = 3.dp))
                        .background(colorResource(R.color.total_highlight))
                )
            }
            // Both a null and an empty gift name skip the gift box and its 16dp gap entirely.
            if (!productSummary.giftProductName.isNullOrEmpty())
            {
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, ColorPalette.color28, RoundedCornerShape(3.dp))
                        .padding(
                            top = dimensionResource(id = R.dimen.gift_vertical_padding),
                            bottom = dimensionResource(id = R.dimen.gift_vertical_padding)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BarcodeProductGiftRow(productName = productSummary.giftProductName)
                }
            }
            // This gap is always added, even when neither the gift box nor the insurance box is
            // shown.
            Spacer(modifier = Modifier.height(16.dp))
            // The insurance selector appears only with two or more options; a list of zero or one
            // entry hides it, so a single option can never be chosen here.
            if (productSummary.insurance.size > 1) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, ColorPalette.color28, RoundedCornerShape(3.dp))
                        .padding(
                            start = dimensionResource(id = R.dimen.screen_padding),
                            top = dimensionResource(id = R.dimen.screen_padding),
                            end = dimensionResource(id = R.dimen.screen_padding),
                            bottom = dimensionResource(id = R.dimen.screen_padding)
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    BarcodeProductAssuranceRow(
                        list = productSummary.insurance,
                        insuranceDialog = insuranceDialog,
                        selectWarranty = selectWarranty
                    )
                }
            }
            // The weight takes all leftover height in the full-size column, keeping the buttons at
            // the bottom however short the content is.
            Spacer(modifier = Modifier.weight(1f))
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                // The main button is always enabled, so mainButton can run whatever the summary
                // holds.
                PrimaryButton(
                    buttonText = stringResource(R.string.barcode_product_main_button),
                    enabled = true,
                    onButtonClick = mainButton,
                    filled = true
                )
                Spacer(modifier = Modifier.height(16.dp))
                outlineButtonLight(
                    buttonText = stringResource(R.string.barcode_product_secondary_button),
                    onButtonClick = secondaryButton
                )
            }
        }
    }
}

/**
 * The preview fixes a 310 by 592 dp frame so the weighted spacer and bottom buttons render at a
 * phone-like height.
 */
@ScreenPreview
@Preview(widthDp = 310, heightDp = 592)
@Composable
fun PreviewBarcodeProductScreen() {
    AppTheme {
        // Each sample string is 25 characters to test wrapping; total and insurance are empty, so
        // the total row gets no items and the insurance box stays hidden, while the gift name
        // joins three random UUIDs from 2..4 into one 110-character line that changes on every
        // render.
        BarcodeProductScreen(
            productSummary = BarcodeProductSummary(
                product = BarcodeProductRow("a".repeat(25), "a".repeat(25)),
                productDetail = listOf(
                    BarcodeProductDetailRow(
                        name = "b".repeat(25),
                        description = "b".repeat(25)
                    )
                ),
                detailPrice = listOf(
                    BarcodeProductDetailRow(
                        name = "c".repeat(25),
                        description = "c".repeat(25)
                    )
                ),
                total = emptyList(),
                insurance = emptyList(),
                giftProductName = (2..4).map { java.util.UUID.randomUUID().toString() }.joinToString(" ")

            ),
            secondaryButton = {},
            mainButton = {},
            selectWarranty = {},
            insuranceDialog = {}
        )
    }
}
