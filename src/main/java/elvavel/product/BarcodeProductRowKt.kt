/*
 * Draws one product row in Jetpack Compose: a full-width horizontal row whose left column stacks
 * the item's name above its store, followed by a fixed gap and a circular, outlined shopping-cart
 * icon. All colors and most sizes come from Android resources, so the look changes through those
 * resources rather than here. A preview function renders the row with sample data.
 */
package elvavel.product

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.components.compose.PreviewOnly
import elvavel.product.ProductRowResources as AppResources
import elvavel.product.ProductPalette as ColorPalette
import app.ui.theme.TextStyles

/**
 * The row pads start, top and end with the same dimension but adds no bottom padding itself.
 */
@Composable
fun BarcodeProductRow(item: BarcodeProductRow) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(AppResources.Dimens.rowPadding),
                top = dimensionResource(AppResources.Dimens.rowPadding),
                end = dimensionResource(AppResources.Dimens.rowPadding),
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this column all width left after the 16dp spacer and the icon, so a
        // long name wraps inside the column instead of pushing the icon out.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = item.name,
                color = colorResource(AppResources.Colors.productNameText),
                fontSize = dimensionResource(AppResources.Dimens.productNameTextSize).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.SemiBold,
                fontFamily = TextStyles.baseStyle,
            )

            Text(
                text = item.store,
                color = colorResource(AppResources.Colors.storeText),
                fontSize = dimensionResource(AppResources.Dimens.storeTextSize).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Medium,
                fontFamily = TextStyles.baseStyle,
            )
        }

        Spacer(modifier = Modifier.width(16.dp))

        // Border and surface both use CircleShape so the outline follows the round surface, and
        // zero elevation leaves that 1dp border as the only edge.
        Surface(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = ColorPalette.color17,
                    shape = CircleShape,
                ),
            shape = CircleShape,
            elevation = 0.dp,
        ) {
            // A null content description marks the cart icon as decorative for accessibility
            // services.
            Icon(
                imageVector = Icons.Filled.ShoppingCart,
                contentDescription = null,
            )
        }
    }
}

@PreviewOnly
@Preview(showBackground = true)
@Composable
fun PreviewBarcodeProductRow() {
    // The inner call builds the item from a name and a store; the outer call is the composable,
    // picked by argument type since both share one name.
    BarcodeProductRow(
        BarcodeProductRow(
            name = "Pollo frito",
            store = "Don pollo",
        ),
    )
}
