/*
 * Shows a banner for a client in arrears: a Row in the arrears background colour holds an info
 * icon and, to its right, a left-aligned Column with a title and a bold message. The content is
 * kept as a composable lambda on an object, so callers invoke it inside their own composition.
 */
package ui.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import com.beltara.unicomer.unipay.core.R
import html.HtmlText

object ClientInArrearsComposables {

    /**
     * Typed as a parameterless composable lambda that resolves its resources each time it runs, so
     * it can only be invoked from within a composition.
     */
    val clientInArrearsLambda = @Composable {
        Row(
            modifier = Modifier
                .background(colorResource(R.color.client_in_arrears_background))
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because padding comes after size, the 4dp end inset is taken out of the fixed icon
            // size, which shrinks the drawn image instead of adding a gap beside it.
            Image(
                painter = painterResource(R.drawable.info_icon),
                contentDescription = "info icon",
                modifier = Modifier
                    .size(dimensionResource(R.dimen.info_icon_size))
                    .background(colorResource(R.color.client_in_arrears_background))
                    .padding(end = 4.dp)
            )

            Column(
                horizontalAlignment = Alignment.Start
            ) {
                // dimensionResource returns a Dp, and its raw number is reused as sp, so a 12dp
                // dimension gives 12sp text that also follows the user's font scale.
                Text(
                    text = stringResource(R.string.client_in_arrears_title),
                    color = colorResource(R.color.primary_text),
                    fontSize = dimensionResource(R.dimen.text_size_small).value.sp
                )

                // The message is rendered as HTML so that it shows in bold
                HtmlText(
                    text = "<b>${stringResource(R.string.client_in_arrears_message)}</b>",
                    style = TextStyle(
                        color = colorResource(R.color.primary_text),
                        fontSize = dimensionResource(R.dimen.text_size_small).value.sp
                    )
                )
            }
        }
    }
}
