/*
 * Tests of the create-user form against a LocalBackend seeded with users, whose state decides the
 * answer. Onboarding.createUser opens the screen and Onboarding.fill types the name, e-mail and
 * phone. Continue opens ValidateInputOnboardingDialog, and confirming it sends the data. The
 * backend's reply then shows a DialogInfo whose texts the tests read. The first test also checks
 * the field labels and icon buttons and both actions of the already-registered dialog. The second
 * test runs several e-mails through one screen.
 */
package com.beltara.unicomer.unipay.onboarding

import androidx.lifecycle.ViewModelProvider
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.onboarding.registration.createUser.CreateUserViewModel
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.LocalBackend
import localbackend.User
import login.email.LoginEmailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ui.components.compose.ValidateInputOnboardingDialog

/**
 * ONB-1 and ONB-7: the sign-up resumed at its stored step shows the labelled form; Continue asks
 * to confirm the typed phone and e-mail, and the backend's answer on the user picks the dialog.
 */
@RunWith(RobolectricTestRunner::class)
class CreateUserTest {

    @Test
    fun storedStepResumesOnTheLabelledFormWhoseConfirmedDataTheBackendFindsRegistered() {
        LocalBackend.start().use { backend ->
            backend.state.users += User("01234567-8", email = "ana@example.com", phone = "71234567").apply { pin = "1357" }
            val (activity, screen) = Onboarding.createUser()
            // The session reports the step it resumed at as the current deep link, "registro".
            assertEquals("registro", Shell.session().getCurrentDeepLink())
            with(screen.binding) {
                assertEquals(listOf("Full name", "E-mail", "Phone number"), listOf(nameLayout, emailLayout, phoneLayout).map { it.hint.toString() })
                // Each icon button must have a drawable and its word as content description.
                for ((button, word) in listOf(backButton to "Back", helpButton to "Help", nextButton to "Next")) {
                    assertNotNull(button.drawable)
                    assertEquals(word, button.contentDescription)
                }
            }
            Onboarding.fill(screen, "Ana Pérez", "ana@example.com", "7654-3210")
            SharedUi.click(SharedUi.button(screen.binding.footerCompose, "Continue"))
            val confirm = Onboarding.dialog<ValidateInputOnboardingDialog>(screen)
            val shown = Onboarding.texts(confirm)
            // The phone was typed as 7654-3210. Only the digits of the shown texts are compared,
            // by suffix, so any formatting or prefix the dialog adds still passes. The texts
            // themselves serve as the failure message.
            assertTrue(shown.toString(), "ana@example.com" in shown && shown.any { it.filter(Char::isDigit).endsWith("76543210") })
            SharedUi.click(SharedUi.button(confirm.requireDialog().window!!.decorView, "Yes, it is correct"))
            val answer = Onboarding.dialog<DialogInfo>(screen)
            assertTrue(Onboarding.texts(answer).contains("E-mail already registered"))
            // Another e-mail: the user stays on the form to change it. Log in: the login by e-mail.
            SharedUi.click(SharedUi.button(answer.binding.trailingCompose, "Use another e-mail"))
            SharedUi.settle()
            // assertSame requires the very same fragment instance to remain shown, so the form was
            // neither replaced nor recreated.
            assertSame(screen, AppLauncher.shownScreen(activity))
            SharedUi.click(SharedUi.button(screen.binding.footerCompose, "Continue"))
            SharedUi.click(SharedUi.button(Onboarding.dialog<ValidateInputOnboardingDialog>(screen).requireDialog().window!!.decorView, "Yes, it is correct"))
            // Sending the same data again brings the dialog back, and its leading Log in button
            // leads to the login by e-mail.
            SharedUi.click(SharedUi.button(Onboarding.dialog<DialogInfo>(screen).binding.leadingCompose, "Log in"))
            Shell.awaitScreen<LoginEmailFragment>(activity)
        }
    }

    @Test
    fun deletedBlockedAndPhoneTakenUsersGetTheirOwnDialog() {
        LocalBackend.start().use { backend ->
            backend.state.users += User("1", email = "gone@example.com").apply { status = "DELETED" }
            backend.state.users += User("2", email = "locked@example.com").apply { status = "BLOCKED" }
            backend.state.users += User("3", email = "other@example.com", phone = "76543210").apply { pin = "1357" }
            val (_, screen) = Onboarding.createUser()
            Onboarding.fill(screen, "Ana Pérez", "gone@example.com", "7654-3210")
            val viewModel = ViewModelProvider(screen)[CreateUserViewModel::class.java]
            // A deleted account has its own title, and a blocked one shows the same title as an
            // already-registered e-mail. A new e-mail with a taken phone gets the phone title.
            for ((email, title) in listOf(
                "gone@example.com" to "Account deleted",
                "locked@example.com" to "E-mail already registered",
                "new@example.com" to "Phone already registered",
            )) {
                screen.binding.emailInput.setText(email)
                // Waits until the view model holds the new e-mail, so that Continue sends it and
                // not the previous one.
                Onboarding.await { viewModel.userData.value?.email == email }
                SharedUi.click(SharedUi.button(screen.binding.footerCompose, "Continue"))
                SharedUi.click(SharedUi.button(Onboarding.dialog<ValidateInputOnboardingDialog>(screen).requireDialog().window!!.decorView, "Yes, it is correct"))
                val answer = Onboarding.dialog<DialogInfo>(screen)
                assertTrue(email, Onboarding.texts(answer).contains(title))
                // The answer is dismissed and the UI settled before the next case, so the next
                // lookup finds that case's dialog.
                answer.dismiss()
                SharedUi.settle()
            }
        }
    }
}
