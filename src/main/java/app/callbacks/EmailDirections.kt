/*
 * Wraps one navigation action that opens the email destination with the given email as its
 * argument.
 */
package app.callbacks

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

/**
 * The constructor is private, so the class is used only through its companion function.
 */
public class EmailDirections private constructor() {

    public companion object {
        public fun directionsForEmail(
            email: String = "",
        ): NavDirections {
            return HomeNavigationDirections.actionToEmail(email)
        }
    }
}
