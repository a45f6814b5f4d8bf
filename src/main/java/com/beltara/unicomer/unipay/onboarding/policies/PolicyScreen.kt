/*
 * Renders one policy in a full-size scrolling column: the title as plain text, the body through
 * AppText with HTML on, and an accept button. Accepting changes the matching entry of the view
 * model's policies in place, then calls onClose. Any other holder of those same entries sees the
 * selection without a new list being made.
 */
package com.beltara.unicomer.unipay.onboarding.policies

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.beltara.unicomer.unipay.core.common.onboardingutilities.OnBoardingViewModel
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.onboarding.R
import ui.components.compose.EmmaButton
import ui.components.text.AppText

/**
 * One policy of the sign-up to read: its title and text (from the CMS, HTML allowed), and "Accept",
 * which marks it accepted in the onboarding's policy list (the same entries the create-user form
 * holds, so the form sees it when it resumes) before [onClose].
 */
@Composable
fun PolicyScreen(
    viewModel: OnBoardingViewModel,
    policyData: PolicyData,
    onClose: () -> Unit,
    documentKey: String?,
) {
    // Scroll comes before padding in the chain, so the padding sits inside the scrolled area and
    // scrolls with the text.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp)) {
        Text(text = policyData.title, fontSize = 20.sp)
        AppText(text = policyData.text, modifier = Modifier.padding(vertical = 16.dp), isHtml = true)
        // The accept button looks up the first entry with the same slug and sets its selected
        // flag. If no entry matches, nothing is marked, yet onClose still runs.
        EmmaButton(
            buttonText = stringResource(R.string.policy_accept),
            onButtonClick = {
                viewModel.policies.firstOrNull { it.slug == policyData.slug }?.selected = true
                onClose()
            },
        )
    }
}
