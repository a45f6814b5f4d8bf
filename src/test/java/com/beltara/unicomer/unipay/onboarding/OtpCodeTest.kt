/*
 * Checks the one-time code screen against a local backend that records every code it sends. The
 * first test checks the SMS target of the code. It then types a wrong code and the right one,
 * watching the view model's error and validated flags. The second test taps the resend text up to
 * its limit and checks that the limit dialog appears without another send. It then switches the
 * channel to e-mail.
 */
package com.beltara.unicomer.unipay.onboarding

import androidx.lifecycle.ViewModelProvider
import app.common.DialogInfo
import com.beltara.unicomer.unipay.onboarding.registration.otpSender.viewmodel.OtpCodeViewModel
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import localbackend.OtpRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ONB-2: the one-time code the backend sent by SMS passes and another fails; resend stops at its
 * limit; the button switches the code to the e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class OtpCodeTest {

    @Test
    fun theCodeTheBackendSentPassesAndAnotherFails() {
        LocalBackend.start().use { backend ->
            val (_, screen) = Onboarding.otpCode()
            Onboarding.await { OtpRoutes.sent(backend.state).isNotEmpty() }
            val sent = OtpRoutes.sent(backend.state).single()
            // Only the digits are compared, so formatting is ignored; they end with the form's
            // phone, 7654-3210.
            assertEquals("sms" to "50376543210", sent.channel to sent.to.filter(Char::isDigit))
            assertTrue(Onboarding.texts(screen.requireView()).contains("Verify your phone"))
            val viewModel = ViewModelProvider(screen)[OtpCodeViewModel::class.java]

            // Picks whichever of two codes differs from the sent one, so the typed code is wrong
            // in every run.
            screen.binding.pinView.setText(if (sent.code == "000000") "111111" else "000000")
            Onboarding.await { viewModel.otpErrorLiveData.value == true }
            assertTrue(Onboarding.texts(screen.requireView()).contains("The code is not valid"))

            screen.binding.pinView.setText(sent.code)
            // Typing the sent code sets validated to true.
            Onboarding.await { viewModel.validatedLiveData.value == true }
            assertEquals(true, viewModel.validatedLiveData.value)
        }
    }

    @Test
    fun resendStopsAtItsLimitAndTheButtonSendsTheCodeByEmail() {
        LocalBackend.start().use { backend ->
            val (_, screen) = Onboarding.otpCode()
            Onboarding.await { OtpRoutes.sent(backend.state).size == 1 }
            // Each tap on the subtitle resends. Waiting for n + 2 records (the first send plus
            // this tap) confirms each resend reached the backend before the next tap.
            repeat(3) { n ->
                screen.binding.subtitleText.performClick()
                Onboarding.await { OtpRoutes.sent(backend.state).size == n + 2 }
            }
            assertEquals(4, OtpRoutes.sent(backend.state).size)
            // A fourth tap, after three resends, opens the limit dialog instead of sending.
            screen.binding.subtitleText.performClick()
            val limit = Onboarding.dialog<DialogInfo>(screen)
            assertTrue(Onboarding.texts(limit).contains("Too many attempts"))
            // The count is still four, so the refused resend sent nothing.
            assertEquals(4, OtpRoutes.sent(backend.state).size)
            // Dismissed so the screen's own button under the dialog can be reached.
            limit.dismiss()

            SharedUi.click(SharedUi.button(screen.binding.composeView, "Send the code by e-mail instead"))
            Onboarding.await { OtpRoutes.sent(backend.state).size == 5 }
            val byEmail = OtpRoutes.sent(backend.state).last()
            // The e-mail code goes to the address typed in the form, and the screen's title
            // follows the new channel.
            assertEquals("email" to "ana@example.com", byEmail.channel to byEmail.to)
            assertTrue(Onboarding.texts(screen.requireView()).contains("Verify your e-mail"))
        }
    }
}
