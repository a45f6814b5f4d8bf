/*
 * Holds two shared composable lambdas that render styled text taken from app resources: one is a
 * bold label placed in a button's row, the other a medium-weight title placed in a lazy list item.
 * Each resolves its string, dimension, font and, for the title, colour resource when it is
 * composed, so it must run inside a composition. Text sizes come from dimension resources whose
 * number is reused as sp, so a 14dp dimension becomes 14sp text.
 */
package app.callbacks

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text
import com.beltara.unicomer.unipay.core.R as AppResources
import ui.components.compose.annotatedStringResource

/**
 * Being an object, each lambda is created once and reused by every caller; it has no state beyond
 * these two values.
 */
object CreditCardSingletons {

    /**
     * Content of the outlined button on the credit card transaction history screen.
     */
    val outlinedButtonLambda: (@Composable RowScope.() -> Unit) = {

            Text(
                text = annotatedStringResource(id = AppResources.string.buttonLabel),

                style = TextStyle(
                    fontSize = dimensionResource(id = AppResources.dimen.buttonTextSize).value.sp,
                    fontFamily = FontFamily(Font(AppResources.font.buttonFont)),
                    fontWeight = FontWeight(700)
                ),

                modifier = Modifier.padding(end = dimensionResource(id = AppResources.dimen.buttonLabelEndPadding))
            )
        }

    /**
     * Content of a list item on the credit card transaction history screen.
     */
    val itemLambda: (@Composable LazyItemScope.() -> Unit) = {

            Text(
                text = annotatedStringResource(id = AppResources.string.listTitle),
                style = TextStyle(
                    color = colorResource(id = AppResources.color.listTitleColor),
                    fontSize = dimensionResource(id = AppResources.dimen.listTitleTextSize).value.sp,
                    fontFamily = FontFamily(Font(AppResources.font.listTitleFont)),
                    fontWeight = FontWeight(500)
                ),

                modifier = Modifier.padding(
                    top = dimensionResource(id = AppResources.dimen.listTitleTopPadding),
                    bottom = dimensionResource(id = AppResources.dimen.listTitleBottomPadding)
                )
            )
        }

}
