/*
 * Defines the home flow's navigation actions by hand. Three data classes each pair a fixed action
 * id with one email argument stored under the "email" key. The companion offers many factory names
 * that map onto them. Several of those names build the same email-based login action, so changing
 * that class affects every caller. toResetPinFragment instead reuses a direction class from
 * ResetOtpFragmentDirections.
 */
package com.beltara.unicomer.unipay.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.login.view.ResetOtpFragmentDirections

class HomeNavigationDirections {

    /**
     * Because this is a data class, two actions with the same email compare equal. The default
     * empty email is still put into the bundle, not left out.
     */
    data class ActionLoginFragmentToResetOtpFragment(val email: String = "") : NavDirections {
        override val actionId = R.id.action_loginFragment_to_resetOtpFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so each read returns a
                // separate bundle.
                val result = Bundle()
                result.putString("email", this.email)
                return result
            }
    }

    /** The e-mail based login, with the e-mail to fill in (empty for none). */
    data class ActionStartEmailBasedLogin(val email: String = "") : NavDirections {
        override val actionId = R.id.action_start_email_based_login

        override val arguments: Bundle
            get() = Bundle().apply { putString("email", email) }
    }

    /** E-mail verification of a migrating wallet user (EmailRequestBuilder), with the e-mail. */
    data class VerifyEmail(val email: String = "") : NavDirections {
        override val actionId = R.id.action_verify_email

        override val arguments: Bundle
            get() = Bundle().apply { putString("email", email) }
    }

    /**
     * A named companion, so these factories are called on HomeNavigationDirections itself. Each
     * one defaults email to the empty string.
     */
    companion object ResetOtpActionFactory {
        fun createResetOtpAction(email: String = ""): NavDirections =
            ActionLoginFragmentToResetOtpFragment(email)

        fun actionStartEmailBasedLogin(email: String = ""): NavDirections =
            ActionStartEmailBasedLogin(email)

        fun toLoginOneEmail(email: String = ""): NavDirections = ActionStartEmailBasedLogin(email)

        fun actionToResetOtp(email: String = ""): NavDirections = ActionLoginFragmentToResetOtpFragment(email)

        /**
         * The argument handling for this action lives in ResetOtpFragmentDirections, not in this
         * file.
         */
        fun toResetPinFragment(email: String = ""): NavDirections =
            ResetOtpFragmentDirections.ActionResetOtpFragmentToResetPinFragment(email)

        fun verifyEmail(email: String = ""): NavDirections = VerifyEmail(email)

        /** The e-mail based login, under the names the settings, contacts and card screens use. */
        fun actionEmail(email: String = ""): NavDirections = ActionStartEmailBasedLogin(email)

        fun actionToEmailFragment(email: String = ""): NavDirections = ActionStartEmailBasedLogin(email)

        fun actionContactsToLogin(email: String = ""): NavDirections = ActionStartEmailBasedLogin(email)

        fun actionToEmail(email: String = ""): NavDirections = ActionStartEmailBasedLogin(email)

        fun emailRequest(email: String = ""): NavDirections = ActionStartEmailBasedLogin(email)
    }

}
