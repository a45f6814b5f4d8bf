/*
 * Keeps one ready-made content lambda for a row: a bold label built from a string resource with
 * annotations, then an arrow icon. The RowScope receiver means the lambda can run only inside a
 * Row-based scope, such as a button's content slot.
 */
package app.home.card

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import ui.components.compose.annotatedStringResource

/**
 * Because this is an object, every caller reuses the same lambda instance, and the resources are
 * read again each time it composes.
 */
object OutlinedButtonLambda {
    /**
     * The label's end padding and the icon's horizontal padding together set the gap before the
     * arrow. fillMaxHeight stretches the icon to the row's height. FontWeight(700) is the bold
     * weight.
     */
    val lambda: @Composable RowScope.() -> Unit = {
        Text(
            annotatedStringResource(R.string.Zk),
            modifier = Modifier.padding(end = dimensionResource(R.dimen.t8)),
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.K).value.sp,
                fontFamily = FontFamily(Font(R.font.c)),
                fontWeight = FontWeight(700)
            )
        )
        Icon(
            painter = painterResource(R.drawable.Q2),
            contentDescription = "arrow right",
            modifier = Modifier
                .padding(horizontal = dimensionResource(R.dimen.La))
                .fillMaxHeight(),
            tint = colorResource(R.color.Z)
        )
    }
}
