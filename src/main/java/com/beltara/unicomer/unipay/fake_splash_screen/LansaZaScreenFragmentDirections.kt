/*
 * Builds NavDirections without arguments for the splash's two exits, maintenance and app update;
 * each call returns a new ActionOnlyNavDirections around the action id.
 */
package com.beltara.unicomer.unipay.fake_splash_screen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.welcome.R

/**
 * The actions of the splash destination in nav_graph; neither carries arguments.
 */
class LansaZaScreenFragmentDirections private constructor() {
    companion object {
        fun actionToMaintenance(): NavDirections = ActionOnlyNavDirections(R.id.action_to_maintenance)

        fun actionToAppUpdate(): NavDirections = ActionOnlyNavDirections(R.id.action_to_app_update)
    }
}
