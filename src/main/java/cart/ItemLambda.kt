package cart

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.beltara.unicomer.unipay.payment.R

/** Spacer shown as an item of the cart list. */
internal val ItemLambda: @Composable LazyItemScope.() -> Unit = {
  Spacer(
    modifier = Modifier.height(
      dimensionResource(R.dimen.cart_list_spacing)
    )
  )
}
