/*
 * Shows DialogInfo directly on a launched NavigationActivity and drives its Compose buttons
 * through semantics actions. show commits the dialog under DialogInfo.DIALOG_TAG and checks that
 * it is on screen. assertClosed checks both that the fragment has left the manager and that its
 * window no longer shows. The tests cover the two-button choice and the input form, where the
 * primary button is enabled only once there is typed text.
 */
package com.beltara.unicomer.unipay.sharedui

import app.common.DialogInfo
import app.common.IconType
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.sharedui.SharedUi.button
import com.beltara.unicomer.unipay.sharedui.SharedUi.click
import com.beltara.unicomer.unipay.sharedui.SharedUi.isEnabled
import com.beltara.unicomer.unipay.sharedui.SharedUi.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's info dialog, shown over the navigation activity as a screen shows it. */
@RunWith(RobolectricTestRunner::class)
class DialogInfoTest {

    /**
     * DialogFragment.show commits a fragment transaction that runs later on the main looper, so
     * settle must run before the dialog can be read.
     */
    private fun NavigationActivity.show(dialog: DialogInfo): DialogInfo {
        dialog.show(supportFragmentManager, DialogInfo.DIALOG_TAG)
        settle()
        assertTrue(dialog.requireDialog().isShowing)
        return dialog
    }

    private fun NavigationActivity.assertClosed(dialog: DialogInfo) {
        assertNull(supportFragmentManager.findFragmentByTag(DialogInfo.DIALOG_TAG))
        // The dialog is null once the fragment is gone, and comparing with true counts null as
        // closed.
        assertFalse(dialog.dialog?.isShowing == true)
    }

    @Test
    fun primaryAndSecondaryButtonsRunTheirCallbackAndCloseTheDialog() {
        val activity = SharedUi.launch()
        val calls = mutableListOf<String>()
        // A local factory, so each round shows a fresh DialogInfo that records into the same calls
        // list.
        fun choice() = DialogInfo(
            type = IconType.INFO, title = "Remove card?",
            primaryButtonText = "Remove", onPrimaryClick = { calls += "primary" },
            secondaryButtonText = "Keep", onSecondaryClick = { calls += "secondary" },
        )

        val first = activity.show(choice())
        // The secondary button sits in trailingCompose and the primary button in leadingCompose.
        click(button(first.binding.trailingCompose, "Keep"))
        assertEquals(listOf("secondary"), calls)
        activity.assertClosed(first)

        val second = activity.show(choice())
        click(button(second.binding.leadingCompose, "Remove"))
        // The order of the list proves that each click ran only its own callback, and ran it once.
        assertEquals(listOf("secondary", "primary"), calls)
        activity.assertClosed(second)
    }

    @Test
    fun inputModeKeepsTheButtonDisabledUntilTextIsTypedThenSubmitsTheTrimmedText() {
        val activity = SharedUi.launch()
        var submitted: String? = null
        val dialog = activity.show(
            DialogInfo(
                type = IconType.INFO, title = "Card alias", primaryButtonText = "Save",
                showCloseButton = true, onInputSubmit = { submitted = it },
            )
        )
        val view = dialog.binding.leadingCompose
        // button also matches nodes marked Disabled, so it can find a disabled button and
        // isEnabled can report it.
        assertFalse(isEnabled(button(view, "Save")))

        dialog.binding.inputField.setText("  Travel ")
        // settleUntil sleeps and runs the looper until the button is enabled, because the text is
        // noticed off the main thread.
        SharedUi.settleUntil { isEnabled(button(view, "Save")) }
        assertTrue(isEnabled(button(view, "Save")))

        click(button(view, "Save"))
        // The leading and trailing spaces of "  Travel " are removed before the callback gets the
        // text.
        assertEquals("Travel", submitted)
        activity.assertClosed(dialog)
    }
}
