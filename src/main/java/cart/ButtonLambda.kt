package cart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltara.unicomer.unipay.payment.R

/** Icon content of a cart screen button. */
internal val ButtonLambda: @Composable RowScope.() -> Unit = {
  Icon(
    painter = painterResource(R.drawable.ic_cart_button),
    contentDescription = stringResource(R.string.cart_button_icon_description)
  )
}
