/*
 * Wraps the generated email action so callers get NavDirections directly; the email defaults to
 * empty.
 */
package app.ui.policy

import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

public class EmailNavigation private constructor() {
    public companion object {
        public fun toNavDirections(email: String = ""): NavDirections =
            HomeNavigationDirections.actionEmail(email)
    }
}
