package login.email

import androidx.navigation.NavDirections as I_2
import androidx.navigation.ActionOnlyNavDirections as a_2
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class LoginEmailRoutes {

    companion object {
        fun toEmailDestination(email: String = ""): I_2 =
            HomeNavigationDirections.actionStartEmailBasedLogin(email)

        /**
         * Navigates by action id alone, passing no email argument, unlike toEmailDestination.
         */
        fun defaultRoute(): I_2 =
            a_2(R.id.action_start_email_based_login)
    }
}
