package com.beltara.unicomer.unipay.fake_splash_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.welcome.WelcomeIds

class SplashScreenNavigation {

    /**
     * These actions carry no arguments; each only wraps a welcome-graph action id.
     */
    companion object SplashScreenActions {
        fun createEntryAction(): NavDirections = ActionOnlyNavDirections(
            WelcomeIds.Id.entry_action
        )

        fun createNextAction(): NavDirections =
            ActionOnlyNavDirections(WelcomeIds.Id.next_action)

        fun createFinalAction(): NavDirections =
            ActionOnlyNavDirections(WelcomeIds.Id.final_action)
    }
}
