package com.beltara.unicomer.unipay.settings

import android.net.Uri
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
 * SET-4 from the app's start, through the deletion's deep link: the reason's rules. (The run on to
 * the confirmation meets the session's expiry: under Robolectric the looper's clock jumps ahead
 * during it; see the README.)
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
    fun deleteStaysOffUntilAReasonIsChosenAndTheOtherReasonAsksForText() {
        val view = openReason(LoggedIn.logIn(LoggedIn.cardCustomer(backend)))
        assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Delete account")))
        val fields = { SharedUi.nodes(view).count { SemanticsActions.SetText in it.config } }
        assertEquals(0, fields())

        SharedUi.click(SharedUi.nodes(view).filter { it.config.getOrNull(SemanticsProperties.TestTag) == "radioButton" }[3])
        LoggedIn.settleUntil(view) { fields() == 1 }
        assertEquals(1, fields())
        assertTrue(SharedUi.isEnabled(SharedUi.button(view, "Delete account")))
    }

    private fun navController(activity: NavigationActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.loggedNavigationHost) as NavHostFragment).navController

    /** The deletion's deep link (the settings' delete row), followed from the card home the login opened. */
    private fun openReason(activity: NavigationActivity): android.view.View {
        Shell.awaitScreen<HomeCreditCardFragment>(activity)
        navController(activity).navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.home.settings.delete_account"))
        val view = Shell.awaitScreen<DeleteAccountReasonFragment>(activity).requireView()
        LoggedIn.settleUntil(view) { "Delete account" in Shell.texts(view) }
        return view
    }
}
