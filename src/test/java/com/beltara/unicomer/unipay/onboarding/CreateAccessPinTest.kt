/*
 * Checks the access PIN screen reached through the sign-up, against a local backend. Typing into
 * the PIN and confirmation fields updates the view model's three rule statuses, read in the order
 * sequential, repeated, confirmation, after each settle. Continue stays disabled until all three
 * pass. A passing PIN is then stored on the backend user, and the session's current user is the
 * one who signed up.
 */
package com.beltara.unicomer.unipay.onboarding

import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus.FAIL
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus.PASS
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselFragment
import com.beltara.unicomer.unipay.onboarding.registration.createAccessPin.CreateAccessPinViewModel
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ONB-6: after the one-time code, the PIN rules (sequential, repeated, confirmation) follow what
 * is typed; a PIN that passes them registers the user at the backend, saves it and goes on to the
 * carousel.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccessPinTest {

    @Test
    fun pinRulesFollowTheTypedPinAndAPassingPinRegistersTheUser() {
        LocalBackend.start().use { backend ->
            val (activity, screen) = Onboarding.createAccessPin(backend)
            val viewModel = ViewModelProvider(screen)[CreateAccessPinViewModel::class.java]
            // Turns the rule statuses into a fixed list of three so the assertions can index and
            // compare them in order; !! ends the test if pinConditions was never set.
            fun rules() = viewModel.pinConditions.value!!.let {
                listOf(it.consecutiveNumberCondition, it.repeatedNumbersCondition, it.confirmCondition)
            }
            fun continueEnabled() = SharedUi.isEnabled(SharedUi.button(screen.binding.composeView, "Continue"))

            screen.binding.pinInput.setText("123456")
            // Each settle lets the text watchers and the view model recompute the rules before
            // they are read.
            SharedUi.settle()
            // An ascending run fails the sequential rule; only that rule is checked for this PIN.
            assertEquals(FAIL, rules()[0])
            screen.binding.pinInput.setText("777777")
            SharedUi.settle()
            // Six equal digits pass the sequential rule but fail the repeated one.
            assertEquals(listOf(PASS, FAIL), rules().take(2))
            screen.binding.pinInput.setText("135790")
            screen.binding.confirmPinInput.setText("135791")
            SharedUi.settle()
            // 135790 passes both digit rules, so a confirmation that differs only in its last
            // digit leaves just the confirmation rule failing.
            assertEquals(listOf(PASS, PASS, FAIL), rules())
            assertFalse(continueEnabled())

            screen.binding.confirmPinInput.setText("135790")
            SharedUi.settle()
            assertEquals(listOf(PASS, PASS, PASS), rules())
            assertTrue(continueEnabled())
            SharedUi.click(SharedUi.button(screen.binding.composeView, "Continue"))
            Onboarding.await { AppLauncher.shownScreen(activity) is CarouselFragment }
            Shell.awaitScreen<CarouselFragment>(activity)
            // The backend user keeps the PIN exactly as typed, and the session now holds the same
            // e-mail as its current user.
            assertEquals("135790", backend.state.userByEmail("ana@example.com")!!.pin)
            assertEquals("ana@example.com", Shell.session().getCurrentUser()!!.email)
        }
    }
}
