/*
 * Checks the processing home from a PIN login against a LocalBackend. The user is brought to
 * HomeScreenFragment, a credit request is then opened at the backend, and a CREDIT_STATUS push
 * moves the app to HomeStatusProcessingFragment, whose title and subtitle come from the backend.
 * After an approval at the backend, a second push moves it on to HomeCreditLineFragment, which
 * carries the request's id. Each instance starts its own backend and push holder; close() releases
 * the backend and the flags.
 */
package com.beltara.unicomer.unipay.home

import analytics.NotificationService
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.home.home.HomeScreenFragment
import com.beltara.unicomer.unipay.home.home.HomeStatusProcessingFragment
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CustomerData
import localbackend.LocalBackend
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The processing home (HOME-5) from the app's start: on the home without a credit line, a
 * CREDIT_STATUS push makes it read the user's credit status at the local backend, and a request in
 * process opens the processing home with the backend's title and message.
 */
@RunWith(RobolectricTestRunner::class)
class ProcessingHomeTest {
    private val backend = LocalBackend.start()

    init {
        // Resets the process-wide push holder, so the pushes below reach only this test's
        // activity.
        NotificationService.holder.clearInstance()
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0}""")
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /**
     * The request is opened only once HomeScreenFragment is shown, so the push is what moves the
     * app to the processing home.
     */
    private fun processingHome(ana: User): HomeStatusProcessingFragment {
        val activity = PinLogin.logIn(ana)
        // The session must hold this user before the home is opened by deep link.
        SharedUi.settleUntil { Shell.session().getCurrentUser()?.documentId == ana.documentNumber }
        (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .navController.navigate(Uri.parse("android-app://com.beltara.unicomer.unipay.home/homeScreenFragment"))
        Shell.awaitScreen<HomeScreenFragment>(activity)

        // At the backend only; the app sees the request when the push makes it read the status.
        CustomerData.openRequest(ana)
        NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS"))
        return Shell.awaitScreen<HomeStatusProcessingFragment>(activity)
    }

    @Test
    fun aRequestInProcessOpensTheProcessingHomeWithTheBackendsStatus() {
        val ana = User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790" }.also { backend.state.users += it }
        val home = processingHome(ana)
        SharedUi.settle()
        // The texts are the backend's, so they read in Spanish while the app's own strings are in
        // English.
        assertEquals("Solicitud en proceso", home.binding.titleText.text.toString())
        assertEquals("Estamos evaluando tu solicitud de crédito", home.binding.subtitleText.text.toString())

        // Approved meanwhile: the next push takes the user on to the credit-line home.
        CustomerData.evaluate(ana, """{"monthlyIncome": 1000}""")
        NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS"))
        // The credit-line home opens on the same activity; requireActivity is cast to the type
        // awaitScreen takes.
        val creditLine = Shell.awaitScreen<HomeCreditLineFragment>(home.requireActivity() as com.beltara.unicomer.unipay.NavigationActivity)
        // The credit-line home gets the request's id from the user's file as its credit_request_id
        // argument.
        assertEquals(CustomerData.file(ana).request!!.id, creditLine.requireArguments().getString("credit_request_id"))
    }
}
