/*
 * Builds a new action with no arguments on each call.
 */
package login.verifyEmail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.R

/** Where a verified e-mail leads: the migrating wallet user creates the PIN of this app. */
object NavigationTarget {
    /**
     * The action id must be declared for the current destination, or navigating with it fails.
     */
    fun next(): NavDirections = ActionOnlyNavDirections(R.id.action_verify_email_to_update_pin)
}
