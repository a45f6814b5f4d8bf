/*
 * Lays out in one column a line per document, then the signed message when it applies, then the
 * button. The composable keeps no state, so the caller redraws it by passing a new list or flag.
 */
package presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import ui.components.compose.EmmaButton

/**
 * The purchase contract's documents, by name, above the button that signs or accepts them. The
 * button takes both steps (the fragment's action tells them apart), so it stays clickable; once
 * the contract is signed (isButtonEnabled false: no signing left) the signed message shows above
 * it, as the documents' footer does.
 */
@Composable
fun PurchaseContractContent(
    contractList: List<DocumentDetail>,
    isButtonEnabled: Boolean,
    titleButton: String,
    onClickAction: () -> Unit,
) {
    // Fills the available space with 20 dp of padding and 12 dp between items.
    Column(modifier = Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // A document with no name shows its type instead.
        contractList.forEach { document -> Text(text = document.documentName ?: document.documentType) }
        // The flag only decides whether the message shows; the button is not given it.
        if (!isButtonEnabled) {
            // Title and body are joined into one Text with nothing between them.
            Text(text = stringResource(R.string.signed_message_title) + stringResource(R.string.signed_message_body))
        }
        // The same callback serves both steps; telling them apart is left to the caller.
        EmmaButton(buttonText = titleButton, onButtonClick = onClickAction)
    }
}
