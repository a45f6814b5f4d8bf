/*
 * Offers one factory that returns the shared email-based login navigation action and forwards the
 * given email, or an empty string by default.
 */
package app.home.credit

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class CreditEmailNavDirections private constructor() {
    companion object {
        fun toEmail(email: String = ""): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email = email)
    }
}
