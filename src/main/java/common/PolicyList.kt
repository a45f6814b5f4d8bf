/*
 * Collects the view model's policies and draws a scrolling list: a checkbox and an underlined,
 * clickable title for each policy, then the accept button. Ticking a box builds a whole new list
 * and hands it to setPolicies; the list redraws once the flow emits it. The button's enabled state
 * is recomputed from the same list on each recomposition.
 */
package common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.enums.PolicyOrigin
import com.beltara.unicomer.unipay.onboarding.R
import policy.PolicyViewModel
import ui.components.compose.EmmaButton

/**
 * The policies of [viewModel] to accept, each with its box to tick and its title, which opens it
 * ([onPolicyClick]); Accept ([onAccept]) is enabled once every required policy is ticked. [origin]
 * is where the list is shown.
 */
@Composable
fun PolicyList(
    onAccept: () -> Unit,
    onPolicyClick: (PolicyData) -> Unit,
    viewModel: PolicyViewModel,
    origin: PolicyOrigin,
) {
    // collectAsState starts from the flow's current value and recomposes whenever a new list is
    // emitted.
    val policies by viewModel.policies.collectAsState()
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(text = stringResource(R.string.biometric_policies_title), fontSize = 20.sp)
        policies.forEach { policy ->
            Row(modifier = Modifier.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // Copies only the entries whose slug matches, with the new checked value, and
                // keeps every other entry as is. Entries that share a slug therefore change
                // together.
                Checkbox(
                    checked = policy.selected,
                    onCheckedChange = { checked ->
                        viewModel.setPolicies(policies.map { if (it.slug == policy.slug) it.copy(selected = checked) else it })
                    },
                )
                // Tapping the title hands the policy to onPolicyClick and does not tick it.
                Text(
                    text = policy.title,
                    textDecoration = TextDecoration.Underline,
                    modifier = Modifier.clickable { onPolicyClick(policy) },
                )
            }
        }
        // Optional policies never block the button. One unticked required policy disables it; if
        // only optional ones are unticked, or the list is empty, it is enabled.
        EmmaButton(
            buttonText = stringResource(R.string.biometric_policies_accept),
            enabled = policies.all { it.selected || !it.isRequired },
            onButtonClick = onAccept,
        )
    }
}
