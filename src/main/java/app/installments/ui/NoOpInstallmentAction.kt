/*
 * Click handler that accepts an installment and does nothing with it.
 */
package app.installments.ui

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData

object NoOpInstallmentAction : (InstallmentsToPayData) -> Unit {
    override fun invoke(data: InstallmentsToPayData) {}
}
