/*
 * Builds the navigation directions that leave the first login screen. Each email-taking factory
 * returns a NavDirections whose arguments Bundle holds the email under "email". toLoginOneEmail
 * instead delegates to the graph-wide HomeNavigationDirections, so that action id comes from there
 * and not from this class. defaultAction carries no arguments.
 */
package login.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

public class LoginOneFragmentDirections private constructor() {
  public data class ActionLoginOneFragmentToResetOtpFragment(
    public val email: String = ""
  ) : NavDirections {
    /**
     * The action id is fixed per instance, while arguments builds a new Bundle on each read.
     */
    public override val actionId: Int = R.id.action_login_one_fragment_to_reset_otp_fragment


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    }

  /**
   * ToLoginEmail has the same shape as the reset action but uses the to_login_email id, so the two
   * differ only in where they lead.
   */
  public data class ToLoginEmail(
    public val email: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.to_login_email


    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("email", this.email)
        return result
      }

    }

  public companion object {
    public fun toLoginOneEmail(email: String = ""): NavDirections =
        HomeNavigationDirections.toLoginOneEmail(email)

    public val defaultAction: NavDirections
      get() = ActionOnlyNavDirections(R.id.action_login_one_fragment_default)

    public fun toResetOtpEmail(email: String = ""): NavDirections = ActionLoginOneFragmentToResetOtpFragment(email)

    public fun toLoginEmail(email: String = ""): NavDirections = ToLoginEmail(email)
  }
}
