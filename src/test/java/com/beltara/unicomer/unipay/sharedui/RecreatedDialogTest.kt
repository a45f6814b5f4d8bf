/*
 * Shows eleven dialogs on the first screen's child fragment manager, each built with texts or a
 * lambda in its constructor, and checks that all of them attach. It then recreates the activity
 * and finds the new resumed NavigationActivity. No tag may remain on its shown screen, and no
 * dialog may be showing at all.
 */
package com.beltara.unicomer.unipay.sharedui

import analytics.ConfirmDialogFragment
import analytics.ErrorDialogFragment
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.common.BottomSheetDialogInfo
import app.common.DialogInfo
import app.common.IconType
import app.common.createSettingsDialogInfo
import app.dialogs.ForgotPinDialog
import app.selnora.CreditApprovedDialogFragment
import app.ui.dialog.KeycloakErrorDialog
import cashwithdrawal.dialog.CashWithdrawalSuccessDialog
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.components.compose.ClientInArrearsDialog
import ui.components.compose.ValidateInputOnboardingDialog

/**
 * The dialogs that get their texts and callbacks from the screen that shows them: when the system
 * makes the activity again (a rotation), they close instead of failing to be recreated or showing
 * empty.
 */
@RunWith(RobolectricTestRunner::class)
class RecreatedDialogTest {

    @Test
    fun dialogsWithCallbacksCloseWhenTheActivityIsMadeAgain() {
        val activity = SharedUi.launch()
        val screen = AppLauncher.shownScreen(activity)!!
        val fragments = screen.childFragmentManager
        ConfirmDialogFragment("Try again later", onConfirm = {}).show(fragments, "confirm")
        KeycloakErrorDialog("Session ended", "Contact us", {}).show(fragments, "keycloak")
        screen.createSettingsDialogInfo().show(fragments, "settings")
        ValidateInputOnboardingDialog("Is this your e-mail?", email = "ana@example.com", onConfirm = {}).show(fragments, "validate")
        DialogInfo(IconType.INFO_ERROR_OUTLINED, "Sorry", onPrimaryClick = {}).show(fragments, "info")
        ErrorDialogFragment("Unexpected Error").show(fragments, "error")
        ForgotPinDialog {}.show(fragments, "forgot")
        ClientInArrearsDialog {}.show(fragments, "arrears")
        CreditApprovedDialogFragment({}, "Approved").show(fragments, "approved")
        CashWithdrawalSuccessDialog {}.show(fragments, "withdrawn")
        BottomSheetDialogInfo("Pay", "Confirm the payment", "Confirm", iconRes = R.drawable.ic_info, onOkClick = {}).show(fragments, "sheet")
        SharedUi.settle()
        val tags = listOf("confirm", "keycloak", "settings", "validate", "info", "error", "forgot", "arrears", "approved", "withdrawn", "sheet")
        // Comparing the filtered list with the full one puts the name of any dialog that failed to
        // attach into the failure message.
        assertEquals(tags, tags.filter { fragments.findFragmentByTag(it) != null })

        // The system makes a new activity and restores the fragments from saved state.
        // ForgotPinDialog, for one, calls closeIfRecreated in onCreate when a saved state is
        // present.
        activity.recreate()
        SharedUi.settle()
        // The recreated activity is a different object. It is picked as the only resumed
        // NavigationActivity other than the old one, and single fails if there is none or more
        // than one.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<NavigationActivity>().single { it !== activity }
        assertEquals(listOf<String>(), tags.filter { AppLauncher.shownScreen(turned)!!.childFragmentManager.findFragmentByTag(it) != null })
        // Beyond the tag lookup on the screen, this checks that no dialog window is left showing
        // anywhere.
        assertEquals(0, SharedUi.shownDialogs().size)
    }
}
