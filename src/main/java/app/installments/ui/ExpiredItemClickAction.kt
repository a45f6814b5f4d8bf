/*
 * Binds one expired installment to a click callback, exposed as a no-argument action.
 */
package app.installments.ui

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData

class ExpiredItemClickAction(
    private val onClick: (InstallmentsToPayData) -> Unit,
    private val data: InstallmentsToPayData
) : () -> Unit {
    override fun invoke() {
        onClick(data)
    }
}
