/*
 * Builds NavDirections to the Home graph through HomeNavigationDirections.actionHome, passing the
 * email.
 */
package activatecard.ui

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class HomeEmailHolderAlt {

    companion object {
        fun homeFor(email: String = ""): NavDirections {
            return HomeNavigationDirections.actionHome(email)
        }
    }
}
