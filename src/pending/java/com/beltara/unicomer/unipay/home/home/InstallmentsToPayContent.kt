package com.beltara.unicomer.unipay.home.home

import androidx.compose.runtime.Composable
import com.beltara.unicomer.unipay.core.CoreResources
import com.beltara.unicomer.unipay.core.models.ProductType
import com.beltara.unicomer.unipay.home.HomeResources
import components.InstallmentsToPayModel
import components.InstallmentsToPayView
import components.MessageText

/**
 * Installments to pay section view.
 *
 * Shows the installments to pay, or an empty-state message when there are none.
 *
 * @see InstallmentsToPayView
 */
@Composable
internal fun HomeCreditLineFragment.InstallmentsToPayContent(installmentsToPay: InstallmentsToPayModel?) {
    // Only a null model shows the empty-state message. A non-null model with no entries still
    // renders the list view.
    installmentsToPay?.let { installments ->
        InstallmentsToPayView(
            installments = installments,
            productType = ProductType.CREDIT_LINE,
            callback = { navigateToInstallmentsToPay() }
        )
    } ?: MessageText(
        HomeResources.Messages.emptyInstallmentsToPay,
        CoreResources.Strings.noInstallmentsToPay
    )
}

/**
 * Navigates to the installments to pay list screen.
 */
private fun HomeCreditLineFragment.navigateToInstallmentsToPay() {
    // The destination is chosen by this URI string alone, so any change to it, spelling included,
    // changes where navigation lands.
    navigateTo("android-app://com.beltara.unicomer.unipay.payment.emmaProduct.emmaCard/intallmentsToPayListFragment")
}
