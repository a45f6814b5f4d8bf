/*
 * Builds navigation directions to the email verification destination, either carrying an email
 * argument or as a bare action.
 */
package login.verifyEmail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class EmailRequestBuilder() {

    companion object{
        fun buildEmailRequest(email: String = ""): NavDirections {
            return HomeNavigationDirections.verifyEmail(email)
        }
        fun buildDefaultRequest(): NavDirections = ActionOnlyNavDirections(R.id.action_verify_email)
    }


}
