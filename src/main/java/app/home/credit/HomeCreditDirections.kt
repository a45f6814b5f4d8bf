/*
 * Builds the navigation actions that lead away from the credit home flow. The approved and
 * rejected actions carry their arguments in a Bundle under fixed keys, and toEmail delegates to
 * the shared email login action. The approved keys are the same strings that
 * HomeCreditLineFragmentArgs reads, and the rejected keys match those read by
 * HomeCreditApplicationReviewFragmentArgs.
 */
package app.home.credit

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class HomeCreditDirections private constructor() {
    companion object {
        /**
         * The defaults here, empty and false, are the same values HomeCreditLineFragmentArgs falls
         * back to when a key is missing.
         */
        fun toApproved(
            creditRequestId: String = "",
            creditApprovedNotification: Boolean = false,
            inAppPaymentSuccess: Boolean = false
        ): NavDirections = ToApprovedAction(
            creditRequestId = creditRequestId,
            creditApprovedNotification = creditApprovedNotification,
            inAppPaymentSuccess = inAppPaymentSuccess
        )

        fun toRejected(
            stateTitle: String = "",
            stateMessage: String = ""
        ): NavDirections = ToRejectedAction(
            stateTitle = stateTitle,
            stateMessage = stateMessage
        )

        fun toEmail(email: String = ""): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email = email)
    }

    data class ToApprovedAction(
        val creditRequestId: String = "",
        val creditApprovedNotification: Boolean = false,
        val inAppPaymentSuccess: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.to_approved

        /**
         * Builds a fresh Bundle on every read and always puts in all three keys, so the receiving
         * side never needs its defaults for these values.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply{
                    putString("credit_request_id", creditRequestId)
                    putBoolean("credit_approved_notification", creditApprovedNotification)
                    putBoolean("inAppPaymentSuccess", inAppPaymentSuccess)
                    
                }
            }
    }

    data class ToRejectedAction(
        val stateTitle: String = "",
        val stateMessage: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.to_rejected

        /**
         * Writes only the two strings; HomeCreditApplicationReviewFragmentArgs reading this bundle
         * therefore takes its default of true for credit_approved_notification.
         */
        override val arguments: Bundle
            get() {
                return Bundle().apply{
                    putString("stateTitle", stateTitle)
                    putString("stateMessage", stateMessage)
                    
                }
            }
    }
}
