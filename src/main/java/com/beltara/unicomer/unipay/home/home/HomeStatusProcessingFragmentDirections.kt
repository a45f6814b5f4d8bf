/*
 * Builds NavDirections for three destinations reached from one screen: each function packs its
 * parameters into a new Bundle under fixed keys and pairs it with an action id from R.id. The keys
 * must match the names the destinations read, or those destinations get no value.
 */
package com.beltara.unicomer.unipay.home.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.home.R

/**
 * The processing home's actions (nav graph, homeStatusProcessing): a status in review opens the
 * review home, an approval the credit-line home, a rejection the rejected home, each with the
 * arguments those screens read.
 */
object HomeStatusProcessingFragmentDirections {

    fun statusDialog(stateTitle: String, stateMessage: String): NavDirections =
        Action(R.id.statusDialog, Bundle().apply {
            putString("stateTitle", stateTitle)
            putString("stateMessage", stateMessage)
        })

    fun creditRequest(creditRequestId: String, creditApprovedNotification: Boolean): NavDirections =
        Action(R.id.creditRequest, Bundle().apply {
            // These keys are snake_case, unlike the parameter names and the keys of the other two
            // actions.
            putString("credit_request_id", creditRequestId)
            putBoolean("credit_approved_notification", creditApprovedNotification)
        })

    fun errorDialog(stateTitle: String, stateMessage: String): NavDirections =
        Action(R.id.errorDialog, Bundle().apply {
            putString("stateTitle", stateTitle)
            putString("stateMessage", stateMessage)
        })

    /**
     * Carries only the action id and the bundle built by the function above, which is all
     * NavDirections needs.
     */
    private class Action(override val actionId: Int, override val arguments: Bundle) : NavDirections
}
