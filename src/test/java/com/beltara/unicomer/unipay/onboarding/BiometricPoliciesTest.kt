/*
 * Drives the identity-validation policies screen end to end against a local backend under
 * Robolectric. The first test walks the sign-up through the access PIN and the carousel. It checks
 * that Accept stays disabled until the first two checkboxes are ticked, then reads back from the
 * backend the answer recorded for each policy, including the unticked one. The second test jumps
 * to the carousel by deep link, opens one policy's text and comes back. It checks that the earlier
 * tick survived and that the policy list was fetched from the backend only once.
 */
package com.beltara.unicomer.unipay.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import app.ui.base.BaseFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment
import com.beltara.unicomer.unipay.onboarding.policies.PolicyFragment
import com.beltara.unicomer.unipay.onboarding.registration.biometricPolicies.BiometricPoliciesFragment
import com.beltara.unicomer.unipay.onboarding.registration.carousel.CarouselFragment
import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.IxsafenOnboardingFragment
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import localbackend.ConfigurationRoutes
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * ONB-5: after the sign-up's PIN, the carousel's "Start now" opens the identity validation's
 * policies as the backend gives them for the country; Accept waits for the required ones, sends
 * each answer to the backend and opens the identity verification (IDV-1).
 */
@RunWith(RobolectricTestRunner::class)
class BiometricPoliciesTest {

    @Test
    fun acceptingTheBackendPoliciesSendsThemAndOpensTheIdentityVerification() {
        LocalBackend.start().use { backend ->
            val (activity, pin) = Onboarding.createAccessPin(backend)
            // The same six-digit PIN goes into both fields, so the confirmation rule passes and
            // Continue becomes enabled.
            pin.binding.pinInput.setText("135790")
            pin.binding.confirmPinInput.setText("135790")
            SharedUi.settle()
            SharedUi.click(SharedUi.button(pin.binding.composeView, "Continue"))
            // Waits up to twenty seconds, letting backend calls run, until the carousel is the
            // shown screen; awaitScreen then hands back its fragment.
            Onboarding.await { AppLauncher.shownScreen(activity) is CarouselFragment }
            val carousel = Shell.awaitScreen<CarouselFragment>(activity)
            // The button is looked up only after a node carrying Start now exists, since looking
            // it up earlier would find nothing to click.
            Onboarding.await { SharedUi.nodes(carousel.requireView()).any { "Start now" in SharedUi.texts(it) } }
            SharedUi.click(SharedUi.button(carousel.requireView(), "Start now"))

            Onboarding.await { AppLauncher.shownScreen(activity) is BiometricPoliciesFragment }
            val screen = Shell.awaitScreen<BiometricPoliciesFragment>(activity)
            val titles = listOf("Términos y condiciones", "Consentimiento informado", "Consentimiento para compartir información")
            // The three titles come from the backend's policies for the country, so seeing all of
            // them means the list has loaded before the button state is read.
            Onboarding.await { Shell.texts(screen.requireView()).containsAll(titles) }
            // A local function rather than a value, so the button node is looked up again in the
            // current semantics tree each time its state is read.
            fun accept() = SharedUi.button(screen.requireView(), "Accept and continue")
            // With nothing ticked the required policies are unmet, so Accept must be disabled.
            assertFalse(SharedUi.isEnabled(accept()))

            // The two required policies ticked, the optional one left
            SharedUi.nodes(screen.requireView())
                .filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }
                .take(2).forEach(SharedUi::click)
            // Only nodes that are both toggleable and clickable count. take(2) relies on the two
            // required policies being listed first, the same order asserted on the backend below.
            assertTrue(SharedUi.isEnabled(accept()))
            SharedUi.click(accept())

            Onboarding.await { AppLauncher.shownScreen(activity) is IxsafenOnboardingFragment }
            Shell.awaitScreen<IxsafenOnboardingFragment>(activity)
            // userByEmail yields null when no user was registered under that e-mail, and the !!
            // then ends the test; the e-mail is the default that Onboarding.otpCode types.
            val answers = ConfigurationRoutes.acceptedPolicies(backend.state.userByEmail("ana@example.com")!!)
            // The false for the third slug shows that the untouched optional policy is still sent,
            // with accept false, rather than left out.
            assertEquals(listOf("termsandconditions-sv" to true, "informedconsent-sv" to true, "informedconsenttosharedinformation-sv" to false),
                answers.map { it.slug to it.accept })
            // Every answer carries an agent string that begins with the application id followed by
            // a slash.
            assertTrue(answers.all { it.agent.startsWith("com.beltara.unicomer.unipay/") })
        }
    }

    @Test
    fun aPolicyTitleOpensItsTextAndBackTheTicksStandWithoutALoad() {
        LocalBackend.start().use { backend ->
            AppLauncher.storeCountry("SV")
            val activity = AppLauncher.launch()
            // Waits past the LansaZaScreenFragment to whichever screen follows; that screen must
            // be a BaseFragment to offer navigateToDeeplink.
            AppLauncher.awaitScreen(activity) { it != null && it !is LansaZaScreenFragment }
            (AppLauncher.shownScreen(activity) as BaseFragment<*>)
                .navigateToDeeplink("android-app://com.beltara.unicomer.unipay.onboarding.registration.carousel/CarouselFragment")
            val carousel = Shell.awaitScreen<CarouselFragment>(activity)
            Onboarding.await { SharedUi.nodes(carousel.requireView()).any { "Start now" in SharedUi.texts(it) } }
            SharedUi.click(SharedUi.button(carousel.requireView(), "Start now"))
            val screen = Shell.awaitScreen<BiometricPoliciesFragment>(activity)
            fun boxes(view: android.view.View) = SharedUi.nodes(view).filter { SemanticsProperties.ToggleableState in it.config }
            // Three checkboxes means all of the backend's policies are shown.
            Onboarding.await { boxes(screen.requireView()).size == 3 }
            // Ticks only the first box, which is the state the round trip must keep.
            SharedUi.click(boxes(screen.requireView()).first())

            // The policy title is itself a clickable node, found by its text, and it opens that
            // policy's full text.
            SharedUi.click(SharedUi.button(screen.requireView(), "Consentimiento informado"))
            val policy = Shell.awaitScreen<PolicyFragment>(activity)
            Onboarding.await { "Consentimiento informado (El Salvador), versión 1.0." in Shell.texts(policy.requireView()) }
            SharedUi.click(SharedUi.button(policy.requireView(), "Accept"))

            val back = Shell.awaitScreen<BiometricPoliciesFragment>(activity)
            // Also waiting for loading to turn false means any reload started on return would have
            // finished before the call count is read.
            Onboarding.await { boxes(back.requireView()).size == 3 && !back.requestViewModel.loading.value }
            // A single GET of the policies endpoint shows that the screen kept its list across the
            // round trip instead of fetching it again.
            assertEquals(1, backend.calls.count { it.method == "GET" && it.target.endsWith("v1/api/strapi/policies") })
            // The first box is still On, and accepting Consentimiento informado on the policy
            // screen did not tick the second box here.
            assertEquals(listOf(ToggleableState.On, ToggleableState.Off, ToggleableState.Off),
                boxes(back.requireView()).map { it.config.getOrNull(SemanticsProperties.ToggleableState) })
        }
    }
}
