/*
 * Covers the signing flow for an approved request. documents logs in an applicant whose evaluation
 * was approved and waits for the document list. The tests confirm reading, open the tab viewer or
 * the signature pad, draw a stroke with synthetic touch events, and then check the backend
 * request's signed documents, status and stored PNG. They finish with the approved dialog leading
 * to the credit-line home.
 */
package com.beltara.unicomer.unipay.credit

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import com.beltara.unicomer.electronic_signature.ElectronicSignatureFragment
import com.beltara.unicomer.electronic_signature.documents.ElectronicSignatureDocumentsFragment
import com.beltara.unicomer.signature.SignatureFragment
import analytics.NotificationService
import app.selnora.CreditApprovedDialogFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.home.home.HomeCreditLineFragment
import com.beltara.unicomer.unipay.home.home.HomeCreditStatusFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CustomerData
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CRD-4 and CRD-6 from the app's start: the PIN login's HOME_SIGN_DOCUMENT redirect opens the
 * contract documents of the approved request, and the drawn signature signs them.
 */
@RunWith(RobolectricTestRunner::class)
class ElectronicSignatureTest {
    private val backend = LocalBackend.start()

    @After
    fun close() = Credit.close(backend)

    /** An applicant whose answers the line evaluation approved: the login opens the documents to sign. */
    private fun documents(): Pair<NavigationActivity, ElectronicSignatureFragment> {
        // Approved KYC and an evaluation with a monthly income of 1000 create an approved request,
        // which makes the login redirect to the documents.
        val ana = Credit.applicant(backend)
        CustomerData.file(ana).kycStatus = "APPROVED"
        CustomerData.evaluate(ana, """{"monthlyIncome":"1000"}""")
        val activity = Credit.logIn(ana)
        val screen = Shell.awaitScreen<ElectronicSignatureFragment>(activity)
        // Waits until the document list has loaded, shown by the last document's title appearing.
        SharedUi.settleUntil { "Pagaré" in Shell.texts(screen.binding.composeView) }
        return activity to screen
    }

    /**
     * The single user's request; the non-null assertion fails the test if the flow removed it.
     */
    private fun request() = CustomerData.file(backend.state.users.single()).request!!

    @Test
    fun theDocumentsToSignOpenOnceTheOnesToReadAreConfirmed() {
        val (activity, screen) = documents()
        val view = screen.binding.composeView
        assertTrue(Shell.texts(view).containsAll(listOf("Autorización de consulta CIC", "Contrato de línea de crédito", "Pagaré")))
        // Signing stays disabled until reading is confirmed.
        assertFalse(SharedUi.isEnabled(SharedUi.button(view, "Sign documents")))
        // Before reading is confirmed, clicking a document to sign leaves the documents screen in
        // place.
        SharedUi.click(SharedUi.button(view, "Pagaré"))
        assertTrue(AppLauncher.shownScreen(activity) is ElectronicSignatureFragment)

        SharedUi.click(SharedUi.button(view, "I have read the documents"))
        assertTrue(SharedUi.isEnabled(SharedUi.button(view, "Sign documents")))
        SharedUi.click(SharedUi.button(view, "Sign documents"))
        Shell.awaitScreen<SignatureFragment>(activity)
    }

    @Test
    fun theDrawnSignatureSignsTheDocumentsAndActivatesTheLine() {
        val (activity, screen) = documents()
        val view = screen.binding.composeView
        SharedUi.click(SharedUi.button(view, "I have read the documents"))
        SharedUi.click(SharedUi.button(view, "Sign documents"))
        val pad = Shell.awaitScreen<SignatureFragment>(activity)
        val host = pad.binding.composeHost
        // The submit button is the last node that is either clickable or marked disabled, so it
        // can be found while still disabled.
        val submit = SharedUi.nodes(host).filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config || androidx.compose.ui.semantics.SemanticsProperties.Disabled in it.config }.last()
        // With nothing drawn, the submit button is disabled.
        assertFalse(SharedUi.isEnabled(submit))

        draw(host)
        // Once the stroke exists, the last clickable node is the now-enabled submit button.
        val enabled = SharedUi.nodes(host).filter { androidx.compose.ui.semantics.SemanticsActions.OnClick in it.config }.last()
        SharedUi.click(enabled)
        // Signing completes asynchronously, so the test waits for the backend to mark the request
        // active.
        SharedUi.settleUntil { request().subStatus == "ACTIVE" }
        assertEquals("ACTIVE", request().subStatus)
        // Sorted so the check does not depend on the order in which the documents were signed.
        assertEquals(listOf("CONTRATO_LINEA", "PAGARE"), request().signed.sorted())
        // The stored signature is the drawn stroke as a PNG, scaled up to at least 901 pixels wide.
        val png = request().signature!!
        // In a PNG, bytes 16 to 19 hold the image width, as a big-endian integer in the IHDR
        // chunk. ByteBuffer reads big-endian by default.
        assertTrue(java.nio.ByteBuffer.wrap(png, 16, 4).int >= 901)

        // The credit-status home: the line's CREDIT_STATUS push shows the approved dialog, whose
        // button opens the credit-line home with the line's balance.
        val statusHome = Shell.awaitScreen<HomeCreditStatusFragment>(activity)
        NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS"))
        SharedUi.settleUntil { statusHome.childFragmentManager.fragments.any { it is CreditApprovedDialogFragment } }
        val dialog = statusHome.childFragmentManager.fragments.filterIsInstance<CreditApprovedDialogFragment>().single()
        SharedUi.click(SharedUi.button(dialog.binding.composeView, "Continue"))
        val home = Shell.awaitScreen<HomeCreditLineFragment>(activity)
        // The balance loads after the screen appears, so the test waits for text before comparing.
        SharedUi.settleUntil { home.binding.pendingCountBinding.titleText.text.isNotEmpty() }
        // The income of 1000 led to a line of 1500, shown formatted with a thousands separator and
        // two decimals.
        assertEquals("$1,500.00", home.binding.pendingCountBinding.titleText.text.toString())
    }

    /**
     * CRD-5: once read, a document to sign opens the documents viewer on its tab: a tab for each
     * document to sign, the tab's PDF drawn by the PDF renderer; "Continue" goes on to the signature.
     */
    @Test
    fun aDocumentToSignOpensTheDocumentsInTabsOnItsOwnTab() {
        // Reading is confirmed before the document is clicked, which is what lets it open the
        // viewer.
        val (activity, screen) = documents()
        val view = screen.binding.composeView
        SharedUi.click(SharedUi.button(view, "I have read the documents"))
        SharedUi.click(SharedUi.button(view, "Pagaré"))
        val viewer = Shell.awaitScreen<ElectronicSignatureDocumentsFragment>(activity)
        val tabsView = viewer.binding.composeView
        // The viewer's title appearing marks the tabs as composed.
        SharedUi.settleUntil { "Documents" in Shell.texts(tabsView) }
        // Tabs are found by their Tab role, in layout order.
        fun tabs() = SharedUi.nodes(tabsView).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Tab }
        // Only the documents to sign get tabs; the one to read is not among them.
        assertEquals(listOf("Contrato de línea de crédito", "Pagaré"), tabs().map { SharedUi.texts(it).single() })
        // Opened from the Pagaré entry, so its tab, the second, starts selected.
        assertEquals(listOf(false, true), tabs().map { it.config[SemanticsProperties.Selected] })
        // The tab's page: the one page of the PDF the backend wrote for this applicant.
        fun pages() = SharedUi.nodes(tabsView).single { SemanticsProperties.VerticalScrollAxisRange in it.config }.children
        // The page list is the single vertically scrollable node, and each of its children is one
        // rendered page.
        assertEquals(1, pages().size)
        // ISO-8859-1 maps every byte to one character, so the raw PDF can be searched as a string
        // for the name written into it.
        val shown = String(File(activity.filesDir, "temporaryDocument.pdf").readBytes(), Charsets.ISO_8859_1)
        assertTrue(shown, "Pagaré - Ana Pérez" in shown)

        SharedUi.click(tabs().first())
        // The tab switch is waited for before the selection flags are read.
        SharedUi.settleUntil { tabs().first().config[SemanticsProperties.Selected] }
        assertEquals(listOf(true, false), tabs().map { it.config[SemanticsProperties.Selected] })
        // The other document also renders as one page.
        assertEquals(1, pages().size)
        SharedUi.click(SharedUi.button(tabsView, "Continue"))
        Shell.awaitScreen<SignatureFragment>(activity)
    }

    /** A finger stroke across the middle of the pad. */
    private fun draw(view: View) {
        // All events share this down time, as the events of one gesture do.
        val start = SystemClock.uptimeMillis()
        // The stroke is placed at 60 percent of the height and slopes down by a tenth of each x.
        val y = view.height * 0.6f
        // Each event is dispatched, then recycled, then settled, so Compose handles it before the
        // next one is made.
        fun event(action: Int, x: Float, t: Long) = MotionEvent.obtain(start, start + t, action, x, y + x / 10, 0).also {
            view.dispatchTouchEvent(it)
            it.recycle()
            SharedUi.settle()
        }
        // Ten moves of 5 percent of the width each take x from 0.25 to 0.7 of the width, 16 ms
        // apart up to 160 ms. The ACTION_UP at 200 ms ends the stroke where the last move left it.
        event(MotionEvent.ACTION_DOWN, view.width * 0.2f, 0)
        (1..10).forEach { event(MotionEvent.ACTION_MOVE, view.width * (0.2f + it * 0.05f), it * 16L) }
        event(MotionEvent.ACTION_UP, view.width * 0.7f, 200)
    }
}
