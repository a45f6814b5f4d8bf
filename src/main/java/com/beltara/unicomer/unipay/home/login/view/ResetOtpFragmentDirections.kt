/*
 * Builds the navigation actions that lead from the reset-OTP screen to the reset-PIN screen, each
 * carrying one email string. The nested data class supplies the action id and packs the email into
 * a fresh Bundle on every read of arguments; the companion exposes the two factories.
 */
package com.beltara.unicomer.unipay.home.login.view

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.HomeNavigationDirections
import com.beltara.unicomer.unipay.home.R

class ResetOtpFragmentDirections private constructor() {
    data class ActionResetOtpFragmentToResetPinFragment(
        val email: String = ""
    ) : NavDirections {
        override val actionId: Int = R.id.action_resetOtpFragment_to_resetPinFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("email", this@ActionResetOtpFragmentToResetPinFragment.email)
            }
    }

    companion object {
        /**
         * Delegates to HomeNavigationDirections, whereas toResetPinAction builds the local action
         * class.
         */
        fun toResetPinFragment(email: String = ""): NavDirections =
            HomeNavigationDirections.toResetPinFragment(email)

        fun toResetPinAction(email: String = ""): NavDirections =
            ActionResetOtpFragmentToResetPinFragment(email)
    }
}
