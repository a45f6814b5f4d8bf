/*
 * Supplies one shared composable lambda that shows a bold text whose string, color and size come
 * from resources. getContent returns the companion's content, which by default calls renderContent
 * on the shared IxtaTroScreenLambda instance.
 */
package app.ixtatro

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.payment.R

class ComposableSingletons {
    companion object {
        val instance = ComposableSingletons()

        /**
         * This is a var shared through the companion, and getContent reads it on every call.
         * Reassigning it changes what all later callers receive.
         */
        var content: @Composable () -> Unit = { IxtaTroScreenLambda.instance.renderContent() }
    }

    fun getContent(): @Composable () -> Unit = content

    class IxtaTroScreenLambda {
        companion object {
            val instance = IxtaTroScreenLambda()
        }

        @Composable
        fun renderContent() {
            var tmpText = stringResource(R.string.ok)
            Text(
                tmpText,
                color = colorResource(R.color.ok_text_color),
                // The dimension's value is used as a size in sp
                fontSize = dimensionResource(R.dimen.ok_text_size).value.sp,
                fontStyle = FontStyle.Normal,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
