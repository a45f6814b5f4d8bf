/*
 * Shows the fingerprint policy bottom sheet for the given PolicyData inside a ComposeView, and
 * hides that view once the sheet's hide callback fires.
 */
package com.beltara.unicomer.unipay.home.home

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.platform.ComposeView
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

class PolicyAfterSheetContent(
    private val fragment: HomeCreditLineFragment,
    private val view: ComposeView,
    private val data: PolicyData
) {

    @Composable
    fun Content() {
        // Recreates the sheet whenever the view model's policy state changes
        key(fragment.creditLineViewModel.policyState.currentValue()) {
            fragment.showFingerprintBottomSheet(
                hide = { postHideView(view) },
                data = data
            )
        }
    }

    private fun postHideView(view: ComposeView) {
        // Posting defers the change to the view's message queue, so it runs after the current
        // callback returns rather than inside it.
        view.post { hideView(view) }
    }

    private fun hideView(view: ComposeView) {
        view.visibility = View.GONE
    }
}
