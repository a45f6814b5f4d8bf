/*
 * Logs a card customer in, follows a deep link to the card-payment screen and checks the amounts
 * it shows for each currency tab against the local backend's data. The colón figures and account
 * number must show first; after the "Dollars" tab is clicked, the dollar figures must replace
 * them.
 */
package com.beltara.unicomer.unipay.payment

import com.beltara.unicomer.unipay.payment.emmaCard.PayEmmaCardFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PAY-4 from the app's start: how to pay the card, by currency. */
@RunWith(RobolectricTestRunner::class)
class PayCardTest {
    private val backend = LocalBackend.start()

    @After
    fun close() {
        backend.close()
        // Remote Config values set during the test are cleared so the next test starts with none.
        Shell.clearRemoteConfig()
    }

    @Test
    fun theColonPlanShowsFirstAndTheDollarTabShowsTheDollarPlan() {
        val activity = Payments.open(Payments.customer(backend), "android-app://com.beltara.unicomer.unipay.payment.emmaCard/payEmmaCardFragment")
        val screen = Shell.awaitScreen<PayEmmaCardFragment>(activity)
        val view = screen.requireView()
        LoggedIn.settleUntil(view) { "₡7.000,00" in Shell.texts(view) }
        assertTrue(Shell.texts(view).toString(), Shell.texts(view).containsAll(listOf("₡7.000,00", "₡100.000,00", "CR128 CENR 000 0000 0000 0070 0025")))

        SharedUi.click(SharedUi.button(view, "Dollars"))
        // The dollar text is awaited before reading, since the tab's content is not drawn at the
        // moment of the click.
        LoggedIn.settleUntil(view) { "$13.79" in Shell.texts(view) }
        val texts = Shell.texts(view)
        assertTrue(texts.toString(), texts.containsAll(listOf("$13.79", "$197.03")))
        assertFalse("₡7.000,00" in texts)
    }
}
