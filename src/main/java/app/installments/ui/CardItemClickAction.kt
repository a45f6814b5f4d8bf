/*
 * Binds one installment to a click callback so it can be passed as a no-argument action.
 */
package app.installments.ui

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData

class CardItemClickAction(
    private val onClick: (InstallmentsToPayData) -> Unit,
    private val data: InstallmentsToPayData
) : () -> Unit {
    override fun invoke() {
        onClick(data)
    }
}
