/*
 * Tests the e-mail verification of the wallet migration, each test starting from
 * Migration.verifyEmail with its own backend closed by use. They check four cases: the sent code
 * leads on to the new PIN; another code is refused and leaves Continue disabled on the same
 * screen; a resend produces a second code and a confirmation dialog; back returns to login by
 * e-mail and stays there.
 */
package com.beltara.unicomer.unipay.login

import analytics.ConfirmDialogFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.OtpRoutes
import login.email.LoginEmailFragment
import login.updatePin.UpdatePinFragment
import login.verifyEmail.VerifyEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * AUTH-6: a user of the old wallet app (login by e-mail, USER_HAS_YP_APP) verifies the e-mail with
 * the code the backend sends to it before creating this app's PIN.
 */
@RunWith(RobolectricTestRunner::class)
class VerifyEmailTest {

    @Test
    fun theCodeSentToTheEmailVerifiesItAndOpensTheNewPin() {
        LocalBackend.start().use { backend ->
            val (activity, screen) = Migration.verifyEmail(backend)
            val view = screen.requireView()
            // The screen shows, at the end of one of its texts, the address the code went to.
            assertTrue(Shell.texts(view).any { it.endsWith(Migration.EMAIL) })
            Migration.type(view, Migration.lastCode(backend))
            SharedUi.click(SharedUi.button(view, "Continue"))
            Shell.awaitScreen<UpdatePinFragment>(activity)
        }
    }

    @Test
    fun anotherCodeIsRefusedAndContinueWaitsForANewCode() {
        LocalBackend.start().use { backend ->
            val (activity, screen) = Migration.verifyEmail(backend)
            val view = screen.requireView()
            // Picks six digits other than the sent code, 111111 if the code is 000000 and 000000
            // otherwise, so the entry is always wrong.
            Migration.type(view, if (Migration.lastCode(backend) == "000000") "111111" else "000000")
            SharedUi.click(SharedUi.button(view, "Continue"))
            SharedUi.settleUntil { "The code is not valid or could not be checked" in Shell.texts(view) }
            assertTrue("The code is not valid or could not be checked" in Shell.texts(view))
            // After a refusal, Continue stays disabled until a new code is typed.
            assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Continue")))
            // A refused code does not move the app off the verification screen.
            assertTrue(AppLauncher.shownScreen(activity) is VerifyEmailFragment)
        }
    }

    @Test
    fun resendSendsANewCodeAndSaysSo() {
        LocalBackend.start().use { backend ->
            val (_, screen) = Migration.verifyEmail(backend)
            SharedUi.click(SharedUi.button(screen.requireView(), "Resend code"))
            SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag(VerifyEmailFragment.DIALOG_TAG) != null }
            // The first code was sent when the screen opened and the second by the resend, so
            // exactly two exist for the address.
            assertEquals(2, OtpRoutes.sent(backend.state).count { it.email == Migration.EMAIL })
            val dialog = screen.childFragmentManager.findFragmentByTag(VerifyEmailFragment.DIALOG_TAG) as ConfirmDialogFragment
            assertEquals("We sent you a new code", dialog.message)
        }
    }

    @Test
    fun backCancelsTheVerificationAndReturnsToLoginByEmail() {
        LocalBackend.start().use { backend ->
            val (activity, screen) = Migration.verifyEmail(backend)
            Migration.type(screen.requireView(), Migration.lastCode(backend))
            // Back is pressed with the correct code typed but not submitted.
            activity.onBackPressedDispatcher.onBackPressed()
            Shell.awaitScreen<LoginEmailFragment>(activity)
            repeat(10) { SharedUi.settle() } // 1 s, longer than login by e-mail's pause before it checks an e-mail
            // Still being on login by e-mail after that wait shows that its pending e-mail check
            // did not reopen the verification.
            assertTrue(AppLauncher.shownScreen(activity) is LoginEmailFragment)
        }
    }
}
