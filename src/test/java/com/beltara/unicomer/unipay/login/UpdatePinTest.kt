/*
 * Covers the new-PIN screen of the wallet migration. Each test starts its own backend inside use,
 * so it is closed even when an assertion fails. submit fills the PIN and its confirmation and
 * presses Create PIN. The tests then check one of three things: the backend's user and tokens, the
 * button's enabled state as the inputs change, or the error dialog shown once the backend no
 * longer knows the user.
 */
package com.beltara.unicomer.unipay.login

import analytics.ErrorDialogFragment
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import login.updatePin.UpdatePinFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AUTH-7: the wallet user, e-mail verified, creates this app's PIN: registered at the backend,
 * logged in, and sent on by the state of the account.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePinTest {

    @Test
    fun theNewPinRegistersTheWalletUserLogsInAndRedirectsToTheCreditLine() {
        LocalBackend.start().use { backend ->
            val (activity, screen) = Migration.updatePin(backend)
            submit(screen, PIN, PIN)
            // A wallet user with a credit line goes to the credit line's home.
            Shell.awaitScreen<HomeCreditLineFragment>(activity)
            val user = backend.state.userByEmail(Migration.EMAIL)!!
            assertEquals(PIN, user.pin)
            // A session token that maps to this same user object shows that the registration also
            // logged the user in.
            assertTrue(backend.state.tokens.values.any { it === user })
        }
    }

    @Test
    fun createStaysOffWhileThePinBreaksARuleOrTheConfirmationDiffers() {
        LocalBackend.start().use { backend ->
            val view = Migration.updatePin(backend).second.requireView()
            // Matching fields of one repeated digit still keep Create PIN off.
            Migration.type(view, "111111", 0)
            Migration.type(view, "111111", 1)
            assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Create PIN")))
            // An ascending run is refused the same way.
            Migration.type(view, "123456", 0)
            Migration.type(view, "123456", 1)
            assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Create PIN")))
            Migration.type(view, PIN, 0)
            // The reversed PIN as confirmation does not match, which keeps the button off.
            Migration.type(view, PIN.reversed(), 1)
            assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Create PIN")))
            Migration.type(view, PIN, 1)
            assertTrue(SharedUi.isEnabled(SharedUi.button(view, "Create PIN")))
        }
    }

    @Test
    fun aRefusedRegistrationShowsTheUnexpectedError() {
        LocalBackend.start().use { backend ->
            val (_, screen) = Migration.updatePin(backend)
            // Removing the user after the new-PIN screen has opened makes the registration call
            // fail.
            backend.state.users.removeIf { it.email == Migration.EMAIL } // the backend no longer knows the customer
            submit(screen, PIN, PIN)
            // The error dialog is added later under the screen's DIALOG_TAG, so the test waits for
            // it.
            SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag(UpdatePinFragment.DIALOG_TAG) != null }
            val dialog = screen.childFragmentManager.findFragmentByTag(UpdatePinFragment.DIALOG_TAG) as ErrorDialogFragment
            assertEquals("Unexpected Error", dialog.description)
        }
    }

    private fun submit(screen: UpdatePinFragment, pin: String, confirmation: String) {
        val view = screen.requireView()
        Migration.type(view, pin, 0)
        Migration.type(view, confirmation, 1)
        SharedUi.click(SharedUi.button(view, "Create PIN"))
    }

    private companion object {
        const val PIN = "258036"
    }
}
