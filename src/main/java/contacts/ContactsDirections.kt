/*
 * Exposes one navigation action to the login destination by forwarding the email, empty by
 * default, to HomeNavigationDirections.
 */
package contacts

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class ContactsDirections private constructor() {
    companion object {
        fun actionContactsToLogin(email: String = ""): NavDirections = HomeNavigationDirections.actionContactsToLogin(email = email)
    }
}
