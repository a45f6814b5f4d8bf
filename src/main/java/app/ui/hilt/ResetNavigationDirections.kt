/*
 * Gathers the two reset actions: the OTP one delegates to HomeNavigationDirections with an email
 * defaulting to empty, and the PIN one carries no arguments.
 */
package app.ui.hilt

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class ResetNavigationDirections private constructor()  {
  companion object Factory {
    fun actionToResetOtp(email: String = ""): NavDirections = HomeNavigationDirections.actionToResetOtp(email)

    fun actionToResetPin(): NavDirections = ActionOnlyNavDirections(R.id.actionToResetPin)
  }

}
