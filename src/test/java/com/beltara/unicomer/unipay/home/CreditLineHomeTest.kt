package com.beltara.unicomer.unipay.home

import analytics.NotificationService
import android.view.View
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CreditLine
import localbackend.LocalBackend
import localbackend.PaymentLedger
import localbackend.PaymentRoutes
import localbackend.User
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The credit-line home (HOME-2) and its dialogs from the app's start: the PIN login of a user with
 * an active credit line at the local backend opens it.
 */
@RunWith(RobolectricTestRunner::class)
class CreditLineHomeTest {
    private val backend = LocalBackend.start()

    init {
        NotificationService.holder.clearInstance()
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0}""")
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** A customer with a line of 1000 who bought for 240 in 12 instalments. */
    private fun customer(setUp: User.() -> Unit = {}) =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; creditLine = CreditLine(1000.0); setUp() }
            .also {
                backend.state.users += it
                PaymentLedger.book(it, "SCAN", "1", "Tienda Uno", 240.0, 12, PaymentLedger.MERCHANT_RATE)
            }

    private fun logIn(user: User): HomeCreditLineFragment {
        val activity = PinLogin.logIn(user)
        val home = Shell.awaitScreen<HomeCreditLineFragment>(activity)
        SharedUi.settleUntil { home.binding.approvedAmountBinding.recyclerView.adapter != null }
        return home
    }

    @Test
    fun theCreditLineHomeShowsTheBalanceTheInstalmentsAndThePendingRequests() {
        val ana = customer()
        PaymentRoutes.sendRequestToPay(backend.state, ana.documentNumber, "BR-001", 75.0)
        val home = logIn(ana)
        SharedUi.settleUntil { home.binding.emmaCountBinding.root.visibility == View.VISIBLE }

        assertEquals("$760.00", home.binding.pendingCountBinding.titleText.text.toString())
        assertEquals("$1,000.00", home.binding.pendingCountBinding.subtitleText.text.toString())
        assertEquals(1, home.binding.approvedAmountBinding.recyclerView.adapter!!.itemCount)
        assertEquals("1", home.binding.emmaCountBinding.titleText.text.toString())
    }
}
