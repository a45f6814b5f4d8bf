/*
 * Robolectric tests of the PIN creation screen that Migration.updatePin opens against a
 * LocalBackend. Each test starts its own backend, which use closes afterwards. The PIN and its
 * confirmation are typed into inputs 0 and 1, and Create PIN is pressed through submit or by
 * invoking its semantics action. The tests check the backend's stored PIN and token, when the
 * button is enabled, the error dialog for a refused registration, and that a retry after a network
 * failure logs in without registering again.
 */
package com.beltara.unicomer.unipay.login

import analytics.ErrorDialogFragment
import androidx.compose.ui.semantics.SemanticsActions
import app.common.DialogInfo
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.R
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
            // The effect is read from the backend's own state. The stored user carries the typed
            // PIN, and some issued token maps to that very user object (===), which shows the
            // login happened.
            val user = backend.state.userByEmail(Migration.EMAIL)!!
            assertEquals(PIN, user.pin)
            assertTrue(backend.state.tokens.values.any { it === user })
        }
    }

    @Test
    fun createStaysOffWhileThePinBreaksARuleOrTheConfirmationDiffers() {
        LocalBackend.start().use { backend ->
            val view = Migration.updatePin(backend).second.requireView()
            // 111111 and 123456 are typed identically into both fields yet leave the button off.
            // PIN against its reverse is a mismatch. Only PIN typed twice enables it.
            Migration.type(view, "111111", 0)
            Migration.type(view, "111111", 1)
            assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Create PIN")))
            Migration.type(view, "123456", 0)
            Migration.type(view, "123456", 1)
            assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Create PIN")))
            Migration.type(view, PIN, 0)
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
            backend.state.users.removeIf { it.email == Migration.EMAIL } // the backend no longer knows the customer
            submit(screen, PIN, PIN)
            // Waits until the screen has added a fragment under DIALOG_TAG. The cast then fails
            // the test if that fragment is not an ErrorDialogFragment.
            SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag(UpdatePinFragment.DIALOG_TAG) != null }
            val dialog = screen.childFragmentManager.findFragmentByTag(UpdatePinFragment.DIALOG_TAG) as ErrorDialogFragment
            assertEquals("Unexpected Error", dialog.description)
        }
    }

    @Test
    fun aRetryAfterTheLoginFailedOnTheNetworkLogsInWithoutRegisteringAgain() {
        val unreachable = LocalBackend.start().apply { close() }.url // an address where nothing answers
        LocalBackend.start().use { backend ->
            val (activity, screen) = Migration.updatePin(backend)
            Migration.type(screen.requireView(), PIN, 0)
            Migration.type(screen.requireView(), PIN, 1)
            // The registration is answered; the login after it finds no network.
            SharedUi.button(screen.requireView(), "Create PIN").config[SemanticsActions.OnClick].action!!.invoke()
            val registrations = { backend.calls.count { it.target.endsWith("customer-register") } }
            val deadline = System.currentTimeMillis() + 10_000
            // Polls every 10 ms, for at most 10 seconds, until the backend has logged a
            // customer-register call. Only then is LocalBackend.PROPERTY pointed at the closed
            // address, so the request that follows fails on the network.
            while (registrations() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)
            System.setProperty(LocalBackend.PROPERTY, unreachable)
            SharedUi.settleUntil { activity.supportFragmentManager.findFragmentByTag(NavigationActivity.NETWORK_ERROR_DIALOG_TAG) != null }
            val retry = activity.supportFragmentManager.findFragmentByTag(NavigationActivity.NETWORK_ERROR_DIALOG_TAG) as DialogInfo
            System.setProperty(LocalBackend.PROPERTY, backend.url) // the network is back
            SharedUi.click(SharedUi.button(retry.binding.leadingCompose, activity.getString(R.string.common_retry)))
            Shell.awaitScreen<HomeCreditLineFragment>(activity)
            // Exactly one registration call was made, so the retry from the network dialog did not
            // register the customer again.
            assertEquals(1, registrations())
        }
    }

    /**
     * Types the PIN and confirmation into fields 0 and 1 and clicks Create PIN. It does not wait
     * for the outcome, so callers await the next screen or dialog themselves.
     */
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
