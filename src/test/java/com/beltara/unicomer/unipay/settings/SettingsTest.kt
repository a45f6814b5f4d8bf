/*
 * Runs the settings screen of a logged-in card customer end to end under Robolectric, against a
 * LocalBackend that each test instance starts and that is closed after each test. Every test goes
 * through openSettings, which logs in, waits for the card home, can change session state there,
 * and taps the header's settings button before waiting for the policies to load. The tests then
 * act through view clicks or Compose semantics actions. They read the results from the shown
 * fragment, the latest toast, the session store and the clipboard. Remote Config values set
 * through Shell are cleared after each test so they don't reach the next one.
 */
package com.beltara.unicomer.unipay.settings

import android.content.ClipboardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.view.View
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.fragment.findNavController
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.home.settings.contacts.ContactsFragment
import com.beltara.unicomer.unipay.home.settings.view.ShowPolicyFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.home.settings.view.SettingsFragment
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import login.view.LoginOneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast

/**
 * SET-1..3 from the app's start: the settings, opened with the card home's settings button, the
 * policy that its terms row opens and the contacts that its rows open for a card customer.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend, and
     * close shuts it down afterwards.
     */
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        // Removes only the keys set through Shell.remoteConfig, so properties set any other way
        // stay in place.
        Shell.clearRemoteConfig()
    }

    @Test
    fun settingsShowTheBiometricLoginAndLogoutOpensTheLogin() {
        val (activity, settings) = openSettings()
        val view = settings.requireView()
        // The joined screen texts are the assertion message, so a failure shows what the screen
        // held.
        assertTrue(Shell.texts(view).toString(), "Log in with biometrics" in Shell.texts(view))

        settings.binding.logoutRow.performClick()
        // awaitScreen returns only once the login fragment is both shown and resumed.
        val login = Shell.awaitScreen<LoginOneFragment>(activity)
        // The back stack went with the session: back leaves the app from the login.
        assertNull(login.findNavController().previousBackStackEntry)
    }

    @Test
    fun biometricLoginCannotBeTurnedOnWithoutBiometricHardware() {
        val (_, settings) = openSettings()
        // A lambda rather than a value: the semantics tree changes after recomposition, so each
        // call looks the switch up again as the first node that carries a toggle state.
        val switch = { SharedUi.nodes(settings.requireView()).first { SemanticsProperties.ToggleableState in it.config } }
        // A device without biometric hardware.
        Shadow.extract<ShadowBiometricManager>(settings.requireContext().getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // The click comes after the shadow biometric manager reports that it can't authenticate,
        // so turning the switch on must be refused.
        SharedUi.click(switch())
        assertEquals("Biometric login is not available on this device", ShadowToast.getTextOfLatestToast())
        // Waits until the switch reads Off before the assertions read it.
        LoggedIn.settleUntil(settings.requireView()) { switch().config[SemanticsProperties.ToggleableState] == ToggleableState.Off }
        assertEquals(ToggleableState.Off, switch().config[SemanticsProperties.ToggleableState])
        // A refusal opens no confirmation sheet.
        assertEquals(View.GONE, settings.binding.bottomSheet.visibility)
        assertFalse(Shell.session().isBiometricEnabled())
    }

    @Test
    fun turningBiometricLoginOffAsksFirstAndThenStoresIt() {
        // An animator duration scale of 0 makes animations end at once, so the bottom sheet
        // reaches its shown state without waiting for frames.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Biometric login is turned on in the session store while the card home is shown, before
        // the settings screen reads it.
        val (_, settings) = openSettings { Shell.session().setBiometricEnabled(true) }
        val switch = { SharedUi.nodes(settings.requireView()).first { SemanticsProperties.ToggleableState in it.config } }
        assertEquals(ToggleableState.On, switch().config[SemanticsProperties.ToggleableState])
        SharedUi.click(switch())
        val sheet = settings.binding.bottomSheet
        LoggedIn.settleUntil(sheet) { "Turn off" in Shell.texts(sheet) }
        // The first click only opens the sheet, so biometric login is still on until the user
        // confirms.
        assertTrue(Shell.session().isBiometricEnabled())

        SharedUi.click(SharedUi.button(sheet, "Turn off"))
        // Polls the session store, because the stored value can change after the click returns.
        LoggedIn.settleUntil(sheet) { !Shell.session().isBiometricEnabled() }
        assertFalse(Shell.session().isBiometricEnabled())
        assertEquals("Biometric login turned off", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theTermsRowShowsTheTermsOfTheBackend() {
        val (activity, settings) = openSettings()
        settings.binding.termsRow.performClick()
        val screen = Shell.awaitScreen<ShowPolicyFragment>(activity)
        val policy = screen.requireView()
        // The policy text comes from the backend, so the test waits for any text before it reads
        // the title fields.
        LoggedIn.settleUntil(policy) { Shell.texts(policy).isNotEmpty() }
        assertEquals("Términos y condiciones", screen.binding.subtitleText.text.toString())
        assertEquals("Last updated: 15 January 2024", screen.binding.titleText.text.toString())
        // Checked by prefix, because the policy body goes on past its heading.
        assertTrue(Shell.texts(policy).toString(), Shell.texts(policy).any { it.startsWith("Términos y condiciones (El Salvador)") })
    }

    @Test
    fun theDeleteRowOfACardCustomerOpensTheContactsAndTheirEmailIsCopied() {
        val (activity, settings) = openSettings()
        // For a card customer, the delete row leads to the contacts screen.
        settings.binding.deleteRow.performClick()
        val contacts = Shell.awaitScreen<ContactsFragment>(activity).requireView()
        LoggedIn.settleUntil(contacts) { Shell.texts(contacts).isNotEmpty() }
        assertTrue(Shell.texts(contacts).toString(), "To delete your account, write to us or call us" in Shell.texts(contacts))

        // The E-mail button puts the address on the system clipboard as the first item of the
        // primary clip.
        SharedUi.click(SharedUi.button(contacts, "E-mail"))
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("support@unipay.example", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    /**
     * Logs the card customer in and opens the settings from the card home, as its header button
     * does; [atHome] runs on the card home.
     */
    private fun openSettings(atHome: () -> Unit = {}): Pair<NavigationActivity, SettingsFragment> {
        // Logs in as a card customer of this test's backend.
        val activity = LoggedIn.logIn(LoggedIn.cardCustomer(backend))
        val home = Shell.awaitScreen<HomeCreditCardFragment>(activity)
        // Runs after the home is shown and before settings opens, so session changes made here are
        // in place when the settings screen starts.
        atHome()
        home.binding.header.settingsButton.performClick()
        val settings = Shell.awaitScreen<SettingsFragment>(activity)
        // Waits for the view model's policies, so every test starts from a loaded screen whose
        // terms row has content to open.
        LoggedIn.settleUntil(settings.requireView()) { settings.viewModel.policies.value.isNotEmpty() }
        return activity to settings
    }
}
