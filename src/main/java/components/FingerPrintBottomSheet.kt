/*
 * Lays out a BottomSheetContent in a centred column: the icon, the title and the description, then
 * a policy link that calls onPolicy. Below these come full-width action and cancel buttons whose
 * labels are resolved from string resources here.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.home.settings.view.BottomSheetContent

/** The biometric login's bottom sheet: its content, and a link that opens the policy. */
@Composable
fun FingerPrintBottomSheet(content: BottomSheetContent, onPolicy: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon has no content description, so screen readers skip it.
        Image(painter = painterResource(content.icon), contentDescription = null)
        Text(text = content.title, fontSize = 20.sp, modifier = Modifier.padding(top = 16.dp))
        Text(text = content.description, modifier = Modifier.padding(top = 8.dp))
        TextButton(onClick = onPolicy) { Text(stringResource(R.string.biometric_policy_link)) }
        Button(onClick = content.onAction, modifier = Modifier.fillMaxWidth()) {
            // actionText and cancelText are resource ids resolved at this point, while title and
            // description arrive as finished strings.
            Text(stringResource(content.actionText))
        }
        TextButton(onClick = content.onCancel, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(content.cancelText))
        }
    }
}
