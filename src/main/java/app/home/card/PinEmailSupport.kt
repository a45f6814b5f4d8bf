/*
 * Returns the NavDirections for the email action, passing the email argument through unchanged.
 */
package app.home.card

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class PinEmailSupport {
    companion object {
        fun resolveEmail(email: String = ""): NavDirections {
            return HomeNavigationDirections.actionEmail(email)
        }
    }
}
