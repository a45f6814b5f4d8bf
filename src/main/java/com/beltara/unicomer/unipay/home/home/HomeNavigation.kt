/*
 * Builds the navigation actions that lead from this home module to the email login, approved,
 * processing, rejected and review screens. Callers use the companion factory. The factory hands
 * the email case to the generated HomeNavigationDirections, and builds the other four from nested
 * data classes. Each of those pairs a fixed resource action id with a Bundle made from its
 * constructor fields. The key strings in those bundles are the contract with whatever screen reads
 * them.
 */
package com.beltara.unicomer.unipay.home.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.R as HomeIds
import com.beltara.unicomer.unipay.home.HomeNavigationDirections

/**
 * Holds no state of its own and is used through its companion object and nested classes.
 */
class HomeNavigation {

    /**
     * Factory object responsible for creating [NavDirections] to all destinations reachable from this module
     */
    companion object HomeNavigationFactory {

        fun createEmailDestination(
            email: String = "",
        ): NavDirections = HomeNavigationDirections.actionStartEmailBasedLogin(email)

        /**
         * Example: createApprovedDestination("42") gives a bundle where credit_request_id is "42"
         * and both flags are false. Here the notification flag defaults to false, unlike the
         * processing and review factories, where it defaults to true.
         */
        fun createApprovedDestination(
            creditRequestId: String = "",
            creditApprovedNotification: Boolean = false,
            inAppPaymentSuccess: Boolean = false,

            ): NavDirections =
            ToApprovedFragment(
                creditRequestId = creditRequestId,
                creditApprovedNotification = creditApprovedNotification,
                inAppPaymentSuccess = inAppPaymentSuccess
            )

        fun createProcessingDestination(
            stateTitle: String = "",
            stateMessage: String = "",
            creditApprovedNotification: Boolean = true,

            ): NavDirections =
            ToProcessingFragment(
                stateTitle = stateTitle,
                stateMessage = stateMessage,
                creditApprovedNotification = creditApprovedNotification
            )


        /**
         * Unlike the processing and review factories, this one takes no notification flag, so that
         * key is never put in its bundle.
         */
        fun createRejectedDestination(
            stateTitle: String = "",
            stateMessage: String = "",

            ): NavDirections =
            ToRejectedFragment(
                stateTitle = stateTitle,
                stateMessage = stateMessage,
            )

        fun createReviewDestination(
            stateTitle: String = "",
            stateMessage: String = "",
            creditApprovedNotification: Boolean = true,

            ): NavDirections =
            ToReviewFragment(
                stateTitle = stateTitle,
                stateMessage = stateMessage,
                creditApprovedNotification = creditApprovedNotification
            )
    }


    /**
     * Class that represents a navigation action to [HomeIds.id.toApprovedFragment]
     */
    data class ToApprovedFragment(
        val creditRequestId: String = "",
        val creditApprovedNotification: Boolean = false,
        val inAppPaymentSuccess: Boolean = false,
    ) : NavDirections {

        /**
         * Not a constructor field, so data class equality and copy() depend only on the three
         * arguments.
         */
        override val actionId: Int = HomeIds.id.toApprovedFragment

        /**
         * A getter, so each read builds a new Bundle from the current field values, and changing a
         * returned bundle does not affect later reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                // Keys mix snake_case and camelCase, so a reader must use each exact string shown
                // here. A changed spelling would be missed silently and the default read instead.
                putString("credit_request_id", creditRequestId)
                putBoolean("credit_approved_notification", creditApprovedNotification)
                putBoolean("inAppPaymentSuccess", inAppPaymentSuccess)
            }
    }


    /**
     * Class that represents a navigation action to [HomeIds.id.toProcessingFragment]
     */
    data class ToProcessingFragment(
        val stateTitle: String = "",
        val stateMessage: String = "",
        val creditApprovedNotification: Boolean = true,
    ) : NavDirections {

        override val actionId: Int = HomeIds.id.toProcessingFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // stateTitle and stateMessage use the same keys in the processing, rejected and
                // review actions, so one reader can handle all three.
                putString("stateTitle", stateTitle)
                putString("stateMessage", stateMessage)
                putBoolean("credit_approved_notification", creditApprovedNotification)
            }
    }


    /**
     * Class that represents a navigation action to [HomeIds.id.toRejectedFragment]
     */
    data class ToRejectedFragment(
        val stateTitle: String = "",
        val stateMessage: String = ""
    ) : NavDirections {

        /**
         * The rejected action carries only the two text fields.
         */
        override val actionId: Int = HomeIds.id.toRejectedFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("stateTitle", stateTitle)
                putString("stateMessage", stateMessage)
            }
    }

    /**
     * Class that represents a navigation action to [HomeIds.id.toReviewFragment]
     */
    data class ToReviewFragment(
        val stateTitle: String = "",
        val stateMessage: String = "",
        val creditApprovedNotification: Boolean = true,
    ) : NavDirections {

        override val actionId: Int = HomeIds.id.toReviewFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("stateTitle", stateTitle)
                putString("stateMessage", stateMessage)
                // Defaults to true through both the constructor and createReviewDestination,
                // matching the processing action.
                putBoolean("credit_approved_notification", creditApprovedNotification)
            }
    }
}
