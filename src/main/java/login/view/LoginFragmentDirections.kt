/*
 * Builds the navigation directions that leave the login screen. One is a default action with no
 * arguments. The other goes to the reset OTP screen and passes the email in a Bundle.
 */
package login.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.R

public class LoginFragmentDirections private constructor() {
  public data class ActionLoginFragmentToResetOtpFragment(
    public val email: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_login_fragment_to_resetOtpFragment


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The entry is added even when email keeps its default value, so the "email" key is always
        // present for the destination.
        result.putString("email", this.email)
        return result
      }

    }

  public companion object {
    public val defaultAction: NavDirections
      get() = ActionOnlyNavDirections(R.id.action_login_fragment_default)

    public fun toResetOtp(email: String = ""): NavDirections = ActionLoginFragmentToResetOtpFragment(email)
  }
}
