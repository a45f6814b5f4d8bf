package app.callbacks

import androidx.navigation.NavDirections as I_2
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

/**
 * Holder for the email navigation directions
 */
class EmailRequestHolder {

    companion object {
        /**
         * Leaving out the email passes an empty string to the destination.
         */
        fun createEmailRequest(email: String = ""): I_2 {
            return HomeNavigationDirections.emailRequest(email = email)
        }
    }
}
