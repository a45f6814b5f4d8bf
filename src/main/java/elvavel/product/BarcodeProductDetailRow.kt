/*
 * Draws a list of name and description pairs as two-column Compose rows, with the name on the left
 * and the description aligned right, and skips any entry whose description is null. The optional
 * color, font and background arguments override the palette and dimension defaults for every row.
 * In the costs section, an info label is placed under the first row that is actually drawn.
 */
package elvavel.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.payment.R
import elvavel.product.ProductPalette as ColorPalette
import app.ui.theme.TextStyles
import termlabel.termLabelInfo
import app.ui.preview.PreviewMarker

/**
 * One row's data; a null description means the row is not drawn at all.
 */
data class BarcodeProductDetailRow(
    val name: String,
    val description: String?
)

/**
 * Shares its name with the data class; Kotlin tells them apart because this one is a function that
 * takes a list of that type.
 */
@Composable
fun BarcodeProductDetailRow(
    list: List<BarcodeProductDetailRow>,
    color: Color? = null,
    fontSize: TextUnit? = null,
    fontWeight: FontWeight? = null,
    backgroundColor: Color? = null,
    section: CartSection? = null,
    title: String? = ""
) {
    /**
     * Counts drawn rows only, so for [A(null), B("x")] row B is number 1 and gets the info label.
     */
    var number = 1

    for (item in list) {
        if (item.description != null) {
            // The background falls back to Color.Unspecified, which draws nothing when no color is
            // given.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = backgroundColor ?: Color.Unspecified),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both columns use weight 1f, so the row splits into equal halves whatever the
                // text lengths are.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(R.dimen.padding_horizontal),
                            top = dimensionResource(R.dimen.padding_small)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // One color override applies to both texts; without it the name uses color3
                    // and the description color2. The fallback size reuses the dimension's number
                    // as sp, so a 14 dimension gives 14.sp.
                    Text(
                        text = item.name, fontFamily = TextStyles.baseStyle, color = color
                            ?: ColorPalette.color3,
                        fontStyle = FontStyle.Normal,
                        fontWeight = fontWeight ?: FontWeight.Normal,
                        fontSize = fontSize ?: dimensionResource(R.dimen.text_size_body).value.sp
                    )
                }

                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            end = dimensionResource(R.dimen.padding_horizontal),
                            top = dimensionResource(R.dimen.padding_small)
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Text(
                        text = item.description, fontFamily = TextStyles.baseStyle, color = color
                            ?: ColorPalette.color2,
                        fontStyle = FontStyle.Normal,
                        fontWeight = fontWeight ?: FontWeight.Normal,
                        fontSize = fontSize ?: dimensionResource(R.dimen.text_size_body).value.sp,
                        textAlign = TextAlign.End
                    )
                }
            }

            // The info label is shown only under the first detail row of the costs section
            if (section ==  CartSection.SECTION_COSTS && number == 1) {
                // The title goes in as maxTransactions, and a null title becomes an empty string.
                Surface(
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.padding_small),
                        top = 4.dp
                    ),
                    content = {
                        termLabelInfo(
                            maxTransactions = title.orEmpty()
                        )
                    }
                )
            }
            // The increment sits inside the null check, so skipped entries never use up the
            // first-row slot.
            number++
        }
    }
}

@PreviewMarker
@Preview
@Composable
fun PreviewBarcodeDetailRow() {
    // A single-row preview with no section, so no info label appears.
    BarcodeProductDetailRow(list = listOf(BarcodeProductDetailRow("name", "description")))
}
