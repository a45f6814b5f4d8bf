package app.ui.hilt

import androidx.navigation.NavDirections as I_2
import androidx.navigation.ActionOnlyNavDirections as a_2
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class ResetNavigationDirections private constructor()  {
  companion object Factory {
    /**
     * Delegates to HomeNavigationDirections. Only this action carries the email argument.
     */
    fun actionToResetOtp(email: String = ""): I_2 = HomeNavigationDirections.actionToResetOtp(email)

    fun actionToResetPin(): I_2 = a_2(R.id.actionToResetPin)
  }

}
