/*
 * Provides a shared composable that draws a fixed icon for transaction history items. Its content
 * description is null, so accessibility services treat it as decorative.
 */
package app.callbacks

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.home.R as HomeIds

/**
 * The size is applied before the padding, so the 32dp box includes the 3dp start and 8dp end
 * padding. That leaves 21dp of width for the drawn image.
 */
object TransactionItemSingletons {

    /**
     * Icon shown in a transaction history item.
     */
    val transactionItemLambda: (@Composable () -> Unit) = {

            Image(
                painter = painterResource(id = HomeIds.drawable.transactionItemIcon),
                contentDescription = null,
                modifier = Modifier
                    .size(32.dp)
                    .padding(start = 3.dp, end = 8.dp)
            )
        }
}
