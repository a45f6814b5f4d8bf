/*
 * A static composable with no parameters or state; it shows only the waiting title and subtitle
 * from resources.
 */
package review

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.beltara.unicomer.unipay.onboarding.R

/** While the identity check runs: what the screen waits for. */
@Composable
fun ReviewDocumentFooter() {
    // Fills the width and centres both texts, with the module's horizontal padding on every side.
    Column(
        modifier = Modifier.fillMaxWidth().padding(dimensionResource(R.dimen.horizontal_padding)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title comes first and the subtitle sits below it.
        Text(stringResource(R.string.review_document_title))
        Text(stringResource(R.string.review_document_subtitle))
    }
}
