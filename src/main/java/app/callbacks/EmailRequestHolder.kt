/*
 * Builds the navigation action that opens the email request destination, passing the given email
 * through as its argument.
 */
package app.callbacks

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

/**
 * Holder for the email navigation directions
 */
class EmailRequestHolder {

    companion object {
        fun createEmailRequest(email: String = ""): NavDirections {
            return HomeNavigationDirections.emailRequest(email = email)
        }
    }
}
