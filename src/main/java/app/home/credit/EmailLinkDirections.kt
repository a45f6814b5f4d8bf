/*
 * Provides one factory for the shared email-based login action, forwarding the given email, which
 * is empty unless supplied.
 */
package app.home.credit

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class EmailLinkDirections private constructor() {
    companion object {
        fun emailAction(email: String = ""): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email)
    }
}
