package com.beltara.unicomer.unipay.home.home

import androidx.compose.runtime.Composable
import com.beltara.unicomer.unipay.home.HomeResources
import components.ActionBanner

class PendingPaymentPendantContent(private val fragment: HomeCreditLineFragment) {

    @Composable
    fun Content() {
        ActionBanner(
            text = fragment.requireContext()
                .getString(HomeResources.StringRes.ip),
            onClick = { openPendingPayments(fragment) }
        )
    }

    /**
     * The view model hears of the click first, then navigation goes to the fixed deep link for the
     * pending payments list.
     */
    private fun openPendingPayments(fragment: HomeCreditLineFragment) {
        fragment.creditLineViewModel.onPendingPaymentsClick()
        fragment.navigateToDeepLink(
            "android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pequestToPayPendingListFragment"
        )
    }

}
