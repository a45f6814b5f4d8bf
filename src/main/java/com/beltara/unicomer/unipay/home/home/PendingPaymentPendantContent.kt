/*
 * Renders an outlined button banner in the credit line fragment that, when clicked, tells the view
 * model about the click and then opens the pending payments screen by deeplink.
 */
package com.beltara.unicomer.unipay.home.home

import androidx.compose.runtime.Composable
import com.beltara.unicomer.unipay.home.R as HomeResources
import ui.components.compose.EmmaOutlineButton as ActionBanner

class PendingPaymentPendantContent(private val fragment: HomeCreditLineFragment) {

    @Composable
    fun Content() {
        ActionBanner(
            buttonText = fragment.requireContext()
                .getString(HomeResources.string.ip),
            onButtonClick = { openPendingPayments(fragment) }
        )
    }

    private fun openPendingPayments(fragment: HomeCreditLineFragment) {
        fragment.creditLineViewModel.onPendingPaymentsClick()
        fragment.navigateToDeeplink(
            "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pequestToPayPendingListFragment"
        )
    }

}
