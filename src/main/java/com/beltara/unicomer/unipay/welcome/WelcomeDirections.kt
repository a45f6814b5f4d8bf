/*
 * Exposes two navigation actions from the welcome screen that take no arguments. Each factory
 * wraps one action id in an ActionOnlyNavDirections.
 */
package com.beltara.unicomer.unipay.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class WelcomeDirections private constructor() {
    public companion object {
        public fun actionWelcome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcome)

        public fun actionWelcomeAlternate(): NavDirections =
            ActionOnlyNavDirections(R.id.action_welcome_alternate)
    }
}
