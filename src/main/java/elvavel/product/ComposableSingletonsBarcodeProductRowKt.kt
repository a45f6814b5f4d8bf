/*
 * Holds a single composable lambda that draws the shopping-cart icon at a size and padding taken
 * from dimension resources, kept in an object so every use refers to the same lambda instance.
 */
package elvavel.product

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.beltara.unicomer.unipay.payment.R

object ComposableSingletonsBarcodeProductRowKt {

    /**
     * Size is applied before padding, so the padding eats into the fixed size and shrinks the
     * drawn image inside it.
     */
    val cartIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_shopping_cart),
            contentDescription = "icon shopping cart",
            modifier = Modifier
                .size(dimensionResource(R.dimen.product_icon_size))
                .padding(dimensionResource(R.dimen.product_icon_padding)),
        )
    }
}
