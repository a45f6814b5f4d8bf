/*
 * Tests deleting the account from the settings: the whole path for a user without a credit card,
 * and the reason screen's rules for a card customer. The first test logs in through PinLogin and
 * sends the logged-in nav host to the home by URI. It then goes through the settings button, the
 * delete row, a reason, the confirmation and Exit, ending on the e-mail login. The second test
 * reaches the reason screen by its deep link from the card home. It checks that Delete account
 * needs a chosen reason and that the fourth reason adds a text field.
 */
package com.beltara.unicomer.unipay.settings

import android.net.Uri
import android.provider.Settings
import com.beltara.unicomer.unipay.core.models.ProductType
import com.beltara.unicomer.unipay.home.home.HomeScreenFragment
import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountFragment
import com.beltara.unicomer.unipay.home.settings.view.SettingsFragment
import com.beltara.unicomer.unipay.login.PinLogin
import localbackend.User
import login.email.LoginEmailFragment
import org.robolectric.RuntimeEnvironment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.R
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.home.settings.delete_account.DeleteAccountReasonFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * SET-4 from the app's start: a credit-line customer deletes the account from the settings; the
 * reason's rules.
 */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    @Test
    fun aCreditLineCustomerDeletesTheAccountFromTheSettingsAndTheLoginByEmailOpens() {
        // Animations off, as a device's developer option sets them: the confirmation's animation
        // loops for ever, and under Robolectric each of its frames moves the clock on to the
        // session's end.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A user with a PIN but no credit line, added straight to the backend's users. The
        // settings must still report the credit-line product type for this user.
        val ana = User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = LoggedIn.PIN }.also { backend.state.users += it }
        val activity = PinLogin.logIn(ana)
        // Navigation starts only once the session's current user is this one, matched by document
        // number.
        SharedUi.settleUntil { Shell.session().getCurrentUser()?.documentId == ana.documentNumber }
        // The home without a credit line, and its settings button.
        navController(activity).navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.home/homeScreenFragment"))
        // Waiting for the home screen first makes sure its binding exists before the settings
        // button is clicked.
        Shell.awaitScreen<HomeScreenFragment>(activity).binding.homeHeader.settingsButton.performClick()
        val settings = Shell.awaitScreen<SettingsFragment>(activity)
        assertEquals(ProductType.CREDIT_LINE, settings.viewModel.productType)
        settings.binding.deleteRow.performClick()
        val view = Shell.awaitScreen<DeleteAccountReasonFragment>(activity).requireView()
        LoggedIn.settleUntil(view) { "Delete account" in Shell.texts(view) }

        // Reason radio buttons are found by their test tag, and the first one is chosen.
        SharedUi.click(SharedUi.nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "radioButton" }[0])
        // Delete account turns enabled only after a reason is picked.
        LoggedIn.settleUntil(view) { SharedUi.isEnabled(SharedUi.button(view, "Delete account")) }
        SharedUi.click(SharedUi.button(view, "Delete account"))
        val done = Shell.awaitScreen<DeleteAccountFragment>(activity).requireView()
        LoggedIn.settleUntil(done) { "Exit" in Shell.texts(done) }
        assertTrue(Shell.texts(done).toString(), "Your account was deleted" in Shell.texts(done))

        SharedUi.click(SharedUi.button(done, "Exit"))
        // The flow ends on the e-mail login screen.
        Shell.awaitScreen<LoginEmailFragment>(activity)
    }

    @Test
    fun deleteStaysOffUntilAReasonIsChosenAndTheOtherReasonAsksForText() {
        // A card customer logged in through LoggedIn.logIn, which lands on the card home that
        // openReason waits for.
        val view = openReason(LoggedIn.logIn(LoggedIn.cardCustomer(backend)))
        assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Delete account")))
        // Counts editable text fields by their SetText action, and is recomputed on each call so
        // it follows the screen as it changes.
        val fields = { SharedUi.nodes(view).count { SemanticsActions.SetText in it.config } }
        assertEquals(0, fields())

        // The fourth radio button, at index 3, is the reason that asks for text. Choosing it adds
        // exactly one field and enables Delete account with the field still empty.
        SharedUi.click(SharedUi.nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "radioButton" }[3])
        LoggedIn.settleUntil(view) { fields() == 1 }
        assertEquals(1, fields())
        assertTrue(SharedUi.isEnabled(SharedUi.button(view, "Delete account")))
    }

    /**
     * The logged-in graph's controller, taken from its NavHostFragment. Both tests navigate
     * through it by URI.
     */
    private fun navController(activity: NavigationActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment).navController

    /** The deletion's deep link (the settings' delete row), followed from the card home the login opened. */
    private fun openReason(activity: NavigationActivity): android.view.View {
        // Waits until the login has settled on the card home before leaving it.
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        navController(activity).navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.home.settings.delete_account"))
        val view = Shell.awaitScreen<DeleteAccountReasonFragment>(activity).requireView()
        LoggedIn.settleUntil(view) { "Delete account" in Shell.texts(view) }
        return view
    }
}
