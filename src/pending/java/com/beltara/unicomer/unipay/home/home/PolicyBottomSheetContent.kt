/*
 * Shows the fingerprint policy bottom sheet for the given PolicyData and collapses its host
 * ComposeView once the sheet signals that it should hide.
 */
package com.beltara.unicomer.unipay.home.home

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

class PolicyBottomSheetContent(
    private val fragment: HomeCreditLineFragment,
    private val view: ComposeView,
    private val data: PolicyData
) {

    @Composable
    fun Content() {
        fragment.showFingerprintBottomSheet(
            hide = { postHideView(view)},
            data = data
        )
    }

    private fun postHideView(view: ComposeView) {
        // Deferred with post so the visibility change runs later on the UI thread, not inside the
        // hide callback.
        view.post { hideView(view) }
    }

    private fun hideView(view: ComposeView) {
        // GONE also removes the view's layout space.
        view.visibility = View.GONE
    }
}
