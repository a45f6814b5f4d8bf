/*
 * Exposes one argument-free navigation action, CreditResources.ViewIds.action_credit_status, as
 * NavDirections through a companion factory.
 */
package app.creditstatus

import com.beltara.unicomer.unipay.credit.CreditResources

import androidx.navigation.ActionOnlyNavDirections as ActionNavDirections
import androidx.navigation.NavDirections

class CreditStatusDirections private constructor() {
    companion object {
        fun actionCreditStatus(): NavDirections =
                ActionNavDirections(CreditResources.ViewIds.action_credit_status)
    }
}
