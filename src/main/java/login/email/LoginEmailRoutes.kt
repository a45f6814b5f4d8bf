/*
 * Builds navigation directions for starting email-based login, with or without an email.
 */
package login.email

import androidx.navigation.NavDirections
import androidx.navigation.ActionOnlyNavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class LoginEmailRoutes {

    companion object {
        fun toEmailDestination(email: String = ""): NavDirections =
            HomeNavigationDirections.actionStartEmailBasedLogin(email)

        /**
         * Uses the same action id but passes no arguments, unlike toEmailDestination, which passes
         * the email.
         */
        fun defaultRoute(): NavDirections =
            ActionOnlyNavDirections(R.id.action_start_email_based_login)
    }
}
