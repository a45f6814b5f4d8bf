/*
 * Builds argument-free navigation actions for the splash screen's entry, next and final steps from
 * the welcome module's action ids.
 */
package com.beltara.unicomer.unipay.fake_splash_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.welcome.R

class SplashScreenNavigation {

    /**
     * Being a companion, these are called on the class, with no instance needed.
     */
    companion object SplashScreenActions {
        fun createEntryAction(): NavDirections = ActionOnlyNavDirections(
            R.id.entry_action
        )

        fun createNextAction(): NavDirections =
            ActionOnlyNavDirections(R.id.next_action)

        fun createFinalAction(): NavDirections =
            ActionOnlyNavDirections(R.id.final_action)
    }
}
