/*
 * Exposes one factory that builds the email-based login navigation action and passes on the given
 * email, which defaults to empty.
 */
package app.home.credit

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

class CreditEmailDirections private constructor() {
    companion object {
        fun toEmail(email: String = ""): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email = email)
    }
}
