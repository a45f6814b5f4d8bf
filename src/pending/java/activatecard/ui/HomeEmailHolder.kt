package activatecard.ui

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class HomeEmailHolder {

    /**
     * Companion object lets callers build the directions without creating a holder.
     */
    companion object {
        /**
         * Returns a NavDirections that navigates to the Home graph passing the given email.
         */
        fun homeFor(email: String = ""): NavDirections {
            return HomeNavigationDirections.actionHome(email)
        }
    }
}
