/*
 * Holds two reusable composable lambdas: a trash icon image and the delete-account reason label,
 * drawn at 14 sp with a color resource and the label font weight.
 */
package compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.beltara.unicomer.unipay.home.R
import font.FontWeightRef
import material.TextComposable
import res.ColorResources
import res.DrawableResources
import res.StringResources
import unit.TextUnits

internal object ComposableSingletons {

    /**
     * Declared var, so the lambda can be reassigned, and later readers get the replacement.
     */
    var lambda1: @Composable () -> Unit = {
        Image(
            painter = DrawableResources.painter(R.drawable.ic_trash),
            contentDescription = "trash icon"
        )
    }
    /**
     * String, color and weight are looked up from resources each time the lambda runs.
     */
    var lambda2: @Composable () -> Unit = {
        TextComposable.text(
            StringResources.string(R.string.delete_account_reason_label),
            style = TextStyle(
                color = ColorResources.color(
                    R.color.delete_account_reason_text
                ),
                fontSize = TextUnits.sp(14),
                fontWeight = FontWeightRef.labelWeight()
            )
        )
    }
}
