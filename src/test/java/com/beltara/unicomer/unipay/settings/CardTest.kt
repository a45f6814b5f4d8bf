/*
 * Tests the credit card's PIN creation, which activates the card, from a real PIN login against a
 * local backend. Each test builds a card customer with LoggedIn.cardCustomer. activateCard then
 * logs in, checks the card home's header and its available-of-limit benefit, and opens the
 * activation screen through Create PIN. The tests type into the two PIN fields by index, 0 for the
 * PIN and 1 for its confirmation. They check the result both on screen and in the PIN the backend
 * stores for the customer, CustomerData.file(user).cardPin.
 */
package com.beltara.unicomer.unipay.settings

import analytics.ConfirmDialogFragment
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.home.home.card.HomeCreditCardFragment
import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardFragment
import com.beltara.unicomer.unipay.home.home.card.activate.ActivateCardSuccessFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CustomerData
import localbackend.LocalBackend
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CARD-1..3 from the app's start: the card customer's home, the card PIN set, the card activated. */
@RunWith(RobolectricTestRunner::class)
class CardTest {
    private val backend = LocalBackend.start()

    /**
     * Clears the remote config, because LoggedIn.logIn sets the country's feature flags on every
     * login.
     */
    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    @Test
    fun theCardHomeShowsTheBenefitsAndTheNewPinActivatesTheCard() {
        // A limit of 1500 with 400 used leaves 1100 available, which activateCard expects to find
        // among the home's texts.
        val ana = LoggedIn.cardCustomer(backend, limit = 1500.0).apply { creditLine!!.used = 400.0 }
        val (activity, view) = activateCard(ana)
        LoggedIn.type(view, "1357", 0)
        LoggedIn.type(view, "1357", 1)
        SharedUi.click(SharedUi.button(view, "Activate"))

        // The success screen appearing and the stored card PIN becoming 1357 together show that
        // the activation reached the backend.
        val done = Shell.awaitScreen<ActivateCardSuccessFragment>(activity)
        assertEquals("1357", CustomerData.file(ana).cardPin)
        // The success screen lists benefits that arrive from the backend, so it is laid out until
        // the one checked has appeared.
        LoggedIn.settleUntil(done.requireView()) { "Sin cobro de membresía el primer año" in Shell.texts(done.requireView()) }
        assertTrue(Shell.texts(done.requireView()).toString(), "Sin cobro de membresía el primer año" in Shell.texts(done.requireView()))
    }

    @Test
    fun activateStaysOffWhileThePinBreaksARuleAndARefusedPinIsShown() {
        // The card starts with PIN 2468, so choosing the same PIN later must be refused by the
        // backend.
        val ana = LoggedIn.cardCustomer(backend).apply { CustomerData.file(this).cardPin = "2468" }
        val (activity, view) = activateCard(ana)
        // A PIN of repeated or consecutive digits leaves the confirmation closed; a confirmation
        // that differs keeps Activate off.
        for (pin in listOf("1111", "1234")) {
            LoggedIn.type(view, pin, 0)
            // While the PIN breaks a rule, only one text field exists, because the confirmation
            // field is not shown.
            assertEquals(1, SharedUi.nodes(view).count { SemanticsActions.SetText in it.config })
            assertFalse(pin, SharedUi.isEnabled(SharedUi.button(view, "Activate")))
        }
        LoggedIn.type(view, "1357", 0)
        LoggedIn.type(view, "1358", 1)
        // A confirmation that is one digit off keeps Activate disabled.
        assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Activate")))
        // The backend refuses the card's current PIN: its message is shown and the screen stays.
        LoggedIn.type(view, "2468", 0)
        LoggedIn.type(view, "2468", 1)
        SharedUi.click(SharedUi.button(view, "Activate"))
        // After the refusal the activation screen is still the one shown, and it holds the
        // backend's message in a ConfirmDialog.
        val screen = Shell.awaitScreen<ActivateCardFragment>(activity)
        SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag("ConfirmDialog") != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("ConfirmDialog") as ConfirmDialogFragment
        assertEquals("The new PIN must differ from the current one", dialog.message)
        // The refusal leaves the stored PIN unchanged.
        assertEquals("2468", CustomerData.file(ana).cardPin)
    }

    /** Logs [user] in (the card home) and opens the card activation from it. */
    private fun activateCard(user: User): Pair<NavigationActivity, View> {
        val activity = LoggedIn.logIn(user)
        val home = Shell.awaitScreen<HomeCreditCardFragment>(activity)
        val line = user.creditLine!!
        // The backend's "available of limit" benefit, first in order.
        val available = "\$%,.2f de \$%,.2f".format(line.available, line.limit)
        LoggedIn.settleUntil(home.requireView()) { available in Shell.texts(home.requireView()) }
        assertTrue(Shell.texts(home.requireView()).toString(), available in Shell.texts(home.requireView()))
        assertEquals("Card of Ana Pérez", home.binding.header.title.text.toString().trim())

        SharedUi.click(SharedUi.button(home.requireView(), "Create PIN"))
        return activity to Shell.awaitScreen<ActivateCardFragment>(activity).requireView()
    }
}
