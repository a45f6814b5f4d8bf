/*
 * Renders a shopping cart screen with Jetpack Compose: CartScreen draws a title, then shows
 * EmptyCart when the cart has no products and FullCart otherwise. FullCart puts a scrolling
 * ProductList, with one ProductRow card per product, above a CartFooter at the bottom. No state is
 * held here. The checkbox flag and every action come from the caller as parameters and lambdas, so
 * a tap only runs a callback, and the screen changes only when the caller recomposes it with new
 * values. Warranty content appears only where a product has a selectedWarranty, and the footer's
 * acceptance row appears only when the cart reports a warranty product.
 */
package cart

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.beltara.unicomer.unipay.core.models.cart.CartProduct
import com.beltara.unicomer.unipay.core.models.cart.ProductWarranty
import com.beltara.unicomer.unipay.core.models.cart.ShoppingCart
import com.beltara.unicomer.unipay.payment.R
import ui.components.compose.EmmaButton
import ui.components.compose.EmmaOutlineButtonLight as outlineButtonLight
import app.ui.util.removeSpacesAndSigns
import termlabel.termLabelInfo

/**
 * Bottom panel of the full cart: an optional warranty-acceptance row followed by two buttons. The
 * checked flag is read, not owned. Tapping the row calls onAction, and the box shows a new state
 * only after the caller passes a changed checked. The outline button's enabled rule ties the two
 * together, so a cart with warranty products can't use that button until the caller passes checked
 * as true.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CartFooter(
    cart: ShoppingCart,
    checked: Boolean,
    onCheckout: () -> Unit = {},
    onToggle: () -> Unit = {},
    onAction: () -> Unit = {},
) {
    // Only the top two corners are rounded and the bottom corners stay square; padding comes after
    // the border, so the content sits inside the framed area.
    Column(
        Modifier
            .fillMaxWidth()
            .border(
                dimensionResource(R.dimen.card_border_width),
                colorResource(R.color.card_border),
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.card_corner_radius),
                    topEnd = dimensionResource(R.dimen.card_corner_radius),
                ),
            )
            .wrapContentHeight()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_horizontal),
                vertical = dimensionResource(R.dimen.spacing_vertical),
            ),
        Arrangement.spacedBy(dimensionResource(R.dimen.spacing_vertical)),
    ) {
        // The acceptance row exists only when some product carries a warranty; with none, nothing
        // is drawn here and the outline button is enabled whatever checked is.
        if (cart.hasAnyProductsWithWarranty()) {
            // The whole row is the click target, so tapping the label text does the same as
            // tapping the box, and both go through onAction.
            Row(
                Modifier
                    .clickable {
                        onAction()
                    },
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small)),
                verticalAlignment = Alignment.Top,
            ) {
                // Drops the minimum touch target so the scaled-down checkbox stays compact
                CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                    // With onCheckedChange null the checkbox only displays checked and takes no
                    // clicks itself, leaving them to the row. The 0.7 scale and the 2dp upward
                    // offset act at draw and placement time, so the box is drawn smaller and
                    // higher without changing the size the Row measures for it.
                    Checkbox(
                        checked = checked,
                        onCheckedChange = null, // Click handled by row click
                        modifier = Modifier
                            .scale(0.7f, 0.7f)
                            .offset(y = (-2).dp),
                        colors = CheckboxDefaults.colors(
                            checkedColor = colorResource(R.color.checkbox_checked),
                        ),
                    )
                }

                // The dimension resource's dp number is reused as sp through .value.sp, so a 14dp
                // resource becomes 14sp and then follows the user's font scale.
                Text(
                    text = stringResource(R.string.cart_warranty_acceptance),
                    color = colorResource(R.color.text_value),
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                )
            }
        }

        // Primary filled button with no enabled condition; it only forwards the click to
        // onCheckout.
        EmmaButton(
            buttonText = stringResource(R.string.cart_primary_action),
            onButtonClick = onCheckout,
        )

        // Enabled when checked is true or when the cart has no warranty products. A warranty cart
        // with checked false gives false || !true = false, so the button is disabled. A cart
        // without warranties gives checked || true, so the button is enabled either way.
        outlineButtonLight(
            buttonText = stringResource(R.string.cart_confirm_action),
            onButtonClick = onToggle,
            enabled = checked || !cart.hasAnyProductsWithWarranty(),
        )
    }
}

/**
 * Top-level cart composable: draws the title and hands the rest of the screen to EmptyCart or
 * FullCart. countryCode and staticTerm are not read here and only travel down to each ProductRow
 * along with the callbacks.
 */
@Composable
fun CartScreen(
    cart: ShoppingCart,
    checked: Boolean,
    onBack: () -> Unit = {},
    onRemove: (CartProduct) -> Unit = {},
    onEdit: (CartProduct) -> Unit = {},
    onClear: () -> Unit = {},
    onCheckout: () -> Unit = {},
    countryCode : String,
    staticTerm: String
) {
    // Fills the whole screen and paints the background behind both cart states.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.screen_background))
    ) {
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_vertical)))

        // Uses the same horizontal padding as the product cards, so the title lines up with the
        // card edges.
        Text(
            text = stringResource(R.string.cart_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(R.dimen.spacing_horizontal),
                    end = dimensionResource(R.dimen.spacing_horizontal)
                ),
            fontSize = dimensionResource(R.dimen.text_size_title).value.sp,
            color = colorResource(R.color.text_label),
            fontStyle = FontStyle.Normal,
            fontWeight = FontWeight.Normal
        )

        // Emptiness is judged only by products. An empty list shows EmptyCart with just the back
        // action, so none of the other callbacks can fire in that state.
        if (cart.products.isEmpty()) {
            EmptyCart(onBack = onBack)
        } else {
            // The checked flag and the remaining callbacks are handed on unchanged.
            FullCart(
                cart = cart,
                checked = checked,
                onRemove = onRemove,
                onEdit = onEdit,
                onBack = onBack,
                onClear = onClear,
                onCheckout = onCheckout,
                countryCode = countryCode,
                staticTerm = staticTerm
            )
        }
    }
}

/**
 * Design-time preview with one product that has a warranty and checked set to true. FullCart
 * therefore shows the warranty rows, the acceptance row with a ticked box, and an enabled outline
 * button.
 */
@Preview
@Composable
fun CartScreenPreview() {
    CartScreen(
        cart = ShoppingCart(
            currencySymbol = "₡",
            products = listOf(
                CartProduct(
                    productId = "0",
                    productCode = "0",
                    sku = "9551010128",
                    name = "Epson proyector",
                    productPriceText = "₡ 380.900,00",
                    productPriceAmount = 380900.00,
                    warrantyText = "₡ 49.517,00",
                    warrantyAmount = 49517.00,
                    selectedWarranty = ProductWarranty("12", "12")
                )

            )
        ),
        checked = true,
        countryCode = "CR",
        staticTerm = ""
    )
}

/**
 * Empty-state layout: a centered image and two lines of text fill the free space, with a single
 * button below that calls onBack.
 */
@Composable
fun EmptyCart(onBack: () -> Unit = {}) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal))
    ) {
        // weight(1f) gives this Box all the height left after the button and bottom spacer are
        // measured, so the message sits centered in that space and the button stays at the bottom.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_horizontal)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null contentDescription leaves the picture without a label for accessibility
                // services.
                Image(
                    painter = painterResource(R.drawable.empty_cart_image),
                    contentDescription = null
                )
                Text(
                    text = stringResource(R.string.empty_cart_title),
                    fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
                    color = colorResource(R.color.text_value),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
                Text(
                    text = stringResource(R.string.empty_cart_message),
                    fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                    color = colorResource(R.color.text_secondary),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Light,
                    textAlign = TextAlign.Center
                )
            }
        }

        EmmaButton(
            buttonText = stringResource(R.string.empty_cart_action),
            onButtonClick = onBack,
        )

        // Keeps the button from touching the bottom edge of the screen.
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_vertical)))
    }
}

/**
 * Non-empty layout: the cart's currency symbol and products feed the list, while the whole cart
 * and checked go to the footer, which calls hasAnyProductsWithWarranty on the cart itself.
 */
@Composable
fun FullCart(
    cart: ShoppingCart,
    checked: Boolean,
    onRemove: (CartProduct) -> Unit = {},
    onEdit: (CartProduct) -> Unit = {},
    onBack: () -> Unit = {},
    onClear: () -> Unit = {},
    onCheckout: () -> Unit = {},
    countryCode: String,
    staticTerm: String
) {
    Column {
        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_vertical)))

        // weight(1f) gives the list whatever height the footer does not need, so the footer stays
        // at the bottom and only the list scrolls when the products overflow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal))
                .weight(1f)
        ) {
            ProductList(
                currencySymbol = cart.currencySymbol,
                cart.products,
                onRemove,
                onEdit,
                countryCode,
                staticTerm
            )
        }

        // Drawn after the weighted Box, so it stays visible below the list however many products
        // there are.
        CartFooter(
            cart = cart,
            checked = checked,
            onCheckout = onBack,
            onToggle = onClear,
            onAction = onCheckout,
        )
    }
}

/**
 * Lazily builds one card per product, separated by the vertical spacing, followed by one trailing
 * spacer item.
 */
@Composable
fun ProductList(
    currencySymbol: String,
    products: List<CartProduct>,
    onRemove: (CartProduct) -> Unit = {},
    onEdit: (CartProduct) -> Unit = {},
    countryCode: String,
    staticTerm: String
) {
    LazyColumn(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_vertical))) {
        // Items are keyed by sku, so each card's state and position stay tied to its product when
        // items are removed. LazyColumn requires unique keys and throws if two products in one
        // list share a sku.
        items(products, key = { it.sku }) { product ->
            ProductRow(currencySymbol, product, onRemove, onEdit, countryCode = countryCode, staticTerm = staticTerm)
        }
        // spacedBy only places gaps between items, so this extra item adds room after the last
        // card. Because it is itself an item, the list ends with one gap before the spacer plus
        // the spacer's own height, twice the spacing in all.
        item {
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_vertical)))
        }
    }
}

/**
 * One bordered card per product: the name and sku chip sit beside a round remove button. Below
 * them come an optional warranty price line, the price line and the term label, and, for warranty
 * products, a link row that calls onEdit.
 */
@Composable
fun ProductRow(
    currencySymbol: String,
    product: CartProduct,
    onRemove: (CartProduct) -> Unit = {},
    onEdit: (CartProduct) -> Unit = {},
    countryCode: String,
    staticTerm: String
) {
    Column(
        Modifier
            .fillMaxWidth()
            .border(
                dimensionResource(R.dimen.card_border_width),
                colorResource(R.color.card_border),
                RoundedCornerShape(dimensionResource(R.dimen.card_corner_radius))
            )
            .padding(top = dimensionResource(R.dimen.spacing_horizontal))
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal))
        ) {
            // Three references are linked to each other both ways across the width: details, a
            // fixed gap, then the remove button.
            val (removeButtonRef, spacerRef, detailsRef) = createRefs()

            Column(
                modifier = Modifier.constrainAs(detailsRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(spacerRef.start)
                    // fillToConstraints makes the details column exactly as wide as the space
                    // between the parent start and the gap, so a long name wraps instead of
                    // pushing the button off the card.
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small))
            ) {
                Text(
                    text = product.name,
                    fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
                    color = colorResource(R.color.text_dark),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Normal
                )
                // The sku is shown as a chip; background comes before padding in the modifier
                // chain, so the colored shape also covers the padding around the text.
                Text(
                    text = stringResource(R.string.product_sku_format, product.sku),
                    modifier = Modifier
                        .background(
                            colorResource(R.color.chip_background),
                            RoundedCornerShape(dimensionResource(R.dimen.chip_corner_radius))
                        )
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_small),
                            vertical = dimensionResource(R.dimen.spacing_tiny)
                        ),
                    fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Light
                )
            }

            // Fixed-width gap that keeps the text from running up against the remove button.
            Spacer(
                Modifier
                    .width(dimensionResource(R.dimen.product_row_gap))
                    .constrainAs(spacerRef) {
                        top.linkTo(parent.top)
                        start.linkTo(detailsRef.end)
                        end.linkTo(removeButtonRef.start)
                    }
            )

            // A tap calls onRemove with this card's product; the caller decides what actually
            // leaves the cart.
            Button(
                onClick = { onRemove(product) },
                modifier = Modifier
                    .size(dimensionResource(R.dimen.remove_button_size))
                    .constrainAs(removeButtonRef) {
                        top.linkTo(parent.top)
                        start.linkTo(spacerRef.end)
                        end.linkTo(parent.end)
                    },
                elevation = ButtonDefaults.elevation(
                    defaultElevation = dimensionResource(R.dimen.button_elevation)
                ),
                shape = CircleShape,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(R.color.remove_button_background),
                    contentColor = colorResource(R.color.text_dark),
                    disabledBackgroundColor = colorResource(R.color.chip_background),
                    disabledContentColor = colorResource(R.color.remove_button_disabled_content)
                ),
                contentPadding = PaddingValues(0.dp)
            ) {
                // The zero contentPadding set above lets the icon center inside the small
                // fixed-size circle instead of being squeezed by the button's default padding.
                Icon(
                    imageVector = Icons.Filled.Delete,
                    contentDescription = null
                )
            }
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_horizontal)))

        // Dp.Hairline draws a one-pixel line at any screen density, inset to the card's horizontal
        // padding.
        Divider(
            modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_horizontal)),
            thickness = Dp.Hairline
        )

        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_horizontal)))

        // The warranty price line appears only when selectedWarranty is non-null, and the value
        // shown comes from product.warrantyText, not from the warranty object itself.
        product.selectedWarranty?.let {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal)),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = stringResource(R.string.warranty_label),
                    fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                    color = colorResource(R.color.text_label),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Light
                )
                Text(
                    text = product.warrantyText,
                    fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                    color = colorResource(R.color.text_value),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Light
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_tiny)))
        }

        // The price line is shown for every product, with or without a warranty.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.spacing_horizontal)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.price_label),
                fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                color = colorResource(R.color.text_label),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Light
            )
            Text(
                text = product.productPriceText,
                fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
                color = colorResource(R.color.text_value),
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Light
            )
        }

        // termLabelInfo receives the same staticTerm for every card, indented to the card padding
        // with a fixed 4dp top gap.
        Surface(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.spacing_horizontal),
                top = 4.dp
            )
        ) {
            termLabelInfo(staticTerm)
        }

        Spacer(Modifier.height(dimensionResource(R.dimen.spacing_small)))

        // Second warranty-only block: a divider and a tappable link row that calls onEdit with
        // this product. A product without selectedWarranty ends after the price and term lines,
        // with no edit entry.
        product.selectedWarranty?.let {
            Divider(
                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_horizontal)),
                thickness = Dp.Hairline
            )

            // clickable comes before padding in the modifier chain, so the padded area is part of
            // the tap target along with the text and arrow.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .clickable { onEdit(product) }
                    .padding(
                        start = dimensionResource(R.dimen.spacing_horizontal),
                        top = dimensionResource(R.dimen.spacing_small),
                        end = dimensionResource(R.dimen.spacing_horizontal),
                        bottom = dimensionResource(R.dimen.spacing_horizontal)
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.warranty_link),
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    color = colorResource(R.color.link_text),
                    fontStyle = FontStyle.Normal,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline
                )
                Icon(
                    painter = painterResource(R.drawable.link_arrow),
                    contentDescription = null
                )
            }
        }
    }
}
