/*
 * Wraps the generated home navigation action for email-based login, forwarding the given email
 * argument.
 */
package compose

import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import androidx.navigation.NavDirections

class Routes {
    companion object {
        fun createRoute(email: String = ""): NavDirections {
            return HomeNavigationDirections.actionStartEmailBasedLogin(email)
        }
    }
}
