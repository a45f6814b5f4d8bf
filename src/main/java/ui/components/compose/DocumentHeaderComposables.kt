/*
 * Supplies a document icon as a composable lambda and uses the document header title string as the
 * icon's accessibility description.
 */
package ui.components.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.beltara.unicomer.unipay.core.R

object DocumentHeaderComposables {

    val documentHeaderLambda = @Composable {
        Icon(
            painter = painterResource(R.drawable.document_icon),
            contentDescription = stringResource(R.string.document_header_title)
        )
    }
}
