/*
 * Builds the navigation actions that leave the credit status screen. Each of the three data
 * classes pairs a fixed action id with a Bundle that is rebuilt on every read of arguments. The
 * companion factories construct these classes with matching defaults and return them typed as
 * NavDirections. The email action is not defined here; it comes from the shared home navigation
 * directions.
 */
package app.home.credit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class HomeStatusDirections private constructor() {
  /**
   * The approval flag defaults to true here, while ToApprovedFragment defaults the same-named flag
   * to false.
   */
  data class ToReviewFragment(
      val stateTitle: String = "",
      val stateMessage: String = "",
      val creditApprovedNotification: Boolean = true,
  ) : NavDirections {
    override val actionId: Int = R.id.to_review_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("stateTitle", this.stateTitle)
        result.putString("stateMessage", this.stateMessage)
        // Keys mix camelCase and snake_case. HomeStatusProcessingFragmentArgs reads exactly these
        // three keys, so renaming one here drops that value back to its default on the reading
        // side.
        result.putBoolean("credit_approved_notification", this.creditApprovedNotification)
        return result
      }
  }

  data class ToRejectedFragment(
      val stateTitle: String = "",
      val stateMessage: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.to_rejected_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("stateTitle", this.stateTitle)
        result.putString("stateMessage", this.stateMessage)
        // These two keys match what HomeStatusRejectedFragmentArgs reads, and an absent key there
        // becomes an empty string.
        return result
      }
  }

  data class ToApprovedFragment(
      val creditRequestId: String = "",
      val creditApprovedNotification: Boolean = false,
      val inAppPaymentSuccess: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.to_approved_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both spellings, credit_request_id and inAppPaymentSuccess, must match exactly on
        // whatever side reads this Bundle.
        result.putString("credit_request_id", this.creditRequestId)
        result.putBoolean("credit_approved_notification", this.creditApprovedNotification)
        result.putBoolean("inAppPaymentSuccess", this.inAppPaymentSuccess)
        return result
      }
  }

  /**
   * Defaults mirror the data class constructors. For example, toReviewAction() with no arguments
   * gives an empty title and message and the flag set to true.
   */
  companion object {
    fun toReviewAction(
      stateTitle: String = "",
      stateMessage: String = "",
      creditApprovedNotification: Boolean = true,
    ): NavDirections = ToReviewFragment(stateTitle, stateMessage, creditApprovedNotification)

    fun toRejectedAction(stateTitle: String = "", stateMessage: String = ""): NavDirections =
        ToRejectedFragment(stateTitle, stateMessage)

    fun toApprovedAction(
      creditRequestId: String = "",
      creditApprovedNotification: Boolean = false,
      inAppPaymentSuccess: Boolean = false,
    ): NavDirections = ToApprovedFragment(creditRequestId, creditApprovedNotification,
        inAppPaymentSuccess)

    fun emailAction(email: String = ""): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email)
  }
}
