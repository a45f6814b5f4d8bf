/*
 * Drives Scan & Go end to end under Robolectric against a local backend that each test instance
 * starts for itself. Every test passes through openScanner, which logs in, opens the scanner from
 * the floating menu, grants the camera permission and only then sets the camera system property to
 * the code to read. The tests then wait for the next screen (product, merchant QR, cart or
 * warranty contract) or for a dialog. They check both what is shown and which calls the backend
 * recorded in backend.calls. The feature flags set in init decide whether QR codes and barcodes
 * are handled, and close() undoes the backend, the remote config and the camera property after
 * every test.
 */
package com.beltara.unicomer.unipay.scan

import android.Manifest
import android.content.pm.PackageManager
import analytics.NotificationService
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.payment.Payments
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel
import com.beltara.unicomer.unipay.payment.elvaVel.product.cart.CartFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract.BarcodeProductWarrantyContractFragment
import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayFragment
import com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro.IxtaTroFragment
import com.beltara.unicomer.unipay.settings.LoggedIn
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import java.io.File
import androidx.navigation.NavController
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/**
 * Scan & Go from the app's start against the local backend: after the PIN login, the home's
 * quick-action menu opens the scanner (asking for the camera first); the stand-in camera shows the
 * code the run sets in "camera.frame" and the stand-in ML Kit scanner reads it for the app's analyzer.
 */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own backend with
     * only its own recorded calls and users.
     */
    private val backend = LocalBackend.start()

    init {
        // Clears the notification service's held instance before the app starts, so this test's
        // app does not pick up one left by an earlier test in the same process.
        NotificationService.holder.clearInstance()
        // Feature flags the scanner reads: QR and barcode scanning on, credit card off. A test may
        // override them before calling openScanner, as the QR-off test does.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"SCAN_AND_PAY_QR":1,"SCAN_AND_PAY_BARCODE":1}""")
    }

    /**
     * Runs after every test, pass or fail. The camera code is a JVM-wide system property, so if it
     * were left set, the next test's scanner would read the last code.
     */
    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
        System.clearProperty(CAMERA)
    }

    /** Logs in a user with [credit] available, opens the scanner from the credit-line home's quick-action menu, then points the camera at [code]. */
    private fun openScanner(code: String, credit: Double = 1500.0): Pair<NavigationActivity, ScanToPayFragment> {
        // The credit-line home (which enables the menu) needs a purchase on the line to show its instalments.
        val (activity, _) = PinLogin.toCreditLineHome(Payments.creditLineCustomer(backend, limit = credit + 10.0, used = 10.0))
        // The menu's overlay turns visible only once the home has loaded. The assertion after the
        // wait makes the test fail here if it never showed, rather than at a later click.
        SharedUi.settleUntil { activity.binding.floatMenu.fabOverlay.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.floatMenu.fabOverlay.visibility)
        // The menu must be opened before its Scan & Go button can be clicked, and each click is
        // followed by settle so that its effects run before the next step.
        activity.binding.floatMenu.fabMenu.performClick()
        SharedUi.settle()
        activity.binding.floatMenu.fabScanAndGo.performClick()
        SharedUi.settle()
        // The camera is asked for first; once granted, the scanner opens.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The code is put in front of the camera only after the scanner screen exists.
        val scanner = Shell.awaitScreen<ScanToPayFragment>(activity)
        System.setProperty(CAMERA, code)
        return activity to scanner
    }

    /** The error dialog the scanner shows, once the backend has answered the scanned code. */
    private fun errorDialog(screen: ScanToPayFragment): DialogInfo {
        // The scanner shows its errors as a child DialogInfo tagged "Dialog info". This waits
        // until the backend's answer has produced that dialog, then returns it so the caller can
        // check its title or body.
        SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag("Dialog info") != null }
        return screen.childFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
    }

    @Test
    fun aCodeTheStoreDoesNotKnowShowsTheBackendsMessage() {
        // The backend does not know this code, so the dialog body must be the backend's own
        // message.
        val (_, screen) = openScanner("qr-unknown-merchant")
        val dialog = errorDialog(screen)
        assertEquals("Code not recognised", dialog.body)
        // first throws if no validation call matched, so this also proves that the scanned code
        // was sent as the call's code parameter.
        assertEquals("qr-unknown-merchant", backend.calls.first { it.target.endsWith("v1/api/validation-code") }.param("code"))
    }

    /** SCAN-1 and SCAN-2: a product's barcode opens that product as the store sells it. */
    @Test
    fun aProductBarcodeOpensTheProductAtTheStoreThatSellsIt() {
        // A numeric barcode leads to the product screen, not the merchant payment screen. The
        // product name appearing shows that the backend's product answer has been drawn.
        val (activity, _) = openScanner("7501031311323")
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Licuadora 5 velocidades" in Shell.texts(product.binding.composeHost) }
        val shown = Shell.texts(product.binding.composeHost)
        // Passing shown as the message prints every text on the screen if the check fails.
        assertTrue(shown.toString(), "Tienda Centro" in shown && "BLSTMG" in shown)
        // The scanned barcode reaches the product screen as its "barcode" argument.
        assertEquals("7501031311323", product.requireArguments().getString("barcode"))
    }

    /**
     * SCAN-4: the cart's "See warranty contract" opens the product's warranty contract, the PDF
     * the backend writes for the chosen warranty (its pages drawn by the PDF renderer); "Accept"
     * goes back to the cart with the warranties accepted.
     */
    @Test
    fun theWarrantyContractOpensFromTheCartAndAcceptingItAcceptsTheWarranties() {
        val (activity, view) = openWarrantyContract()
        // last picks the most recent preview call. It must carry the product id and the chosen
        // warranty's term.
        val asked = backend.calls.last { it.target.endsWith("v1/api/document-print/preview-signature") }
        assertEquals(listOf("ST01WH017501031311309", "1"), listOf(asked.param("productId"), asked.param("termWarranty")))
        // The viewer shows the one page of the contract the backend wrote for the TV's warranty.
        val pages = SharedUi.nodes(view).single { SemanticsProperties.VerticalScrollAxisRange in it.config }.children
        assertEquals(1, pages.size)
        // The PDF the app wrote to its files dir is read as ISO-8859-1, where every byte maps to
        // one character, so the plain text inside can be searched without decoding errors.
        val shown = String(File(activity.filesDir, "temporaryDocument.pdf").readBytes(), Charsets.ISO_8859_1)
        assertTrue(shown, "TV-55UQ" in shown && "12 meses" in shown)

        // Accepting goes back to the cart, and an enabled Pay button shows that the warranty no
        // longer blocks payment.
        SharedUi.click(SharedUi.button(view, "Accept"))
        val back = Shell.awaitScreen<CartFragment>(activity)
        SharedUi.settleUntil { "Pay" in Shell.texts(back.binding.composeHost) }
        assertTrue(SharedUi.isEnabled(SharedUi.button(back.binding.composeHost, "Pay")))
    }

    /** SCAN-4: "Remove the warranty" takes the warranty off the product in the cart and says so. */
    @Test
    fun removingTheWarrantyFromItsContractLeavesTheProductWithoutIt() {
        val (activity, view) = openWarrantyContract()
        SharedUi.click(SharedUi.button(view, "Remove the warranty"))
        val cart = Shell.awaitScreen<CartFragment>(activity)
        // The removal is reported in a platform AlertDialog rather than a DialogInfo, so it is
        // found through Robolectric's shadow.
        SharedUi.settleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("The warranty of Televisor 55\" UHD was removed.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // The cart view model is scoped to the activity, so the same instance the screens use is
        // read here to check that the product lost its warranty.
        val shopping = ViewModelProvider(activity)[ShoppingCartViewModel::class.java].cart.value!!
        assertEquals(null, shopping.products.single().selectedWarranty)
        // With no warranty left to accept, the cart can be paid.
        assertTrue(SharedUi.isEnabled(SharedUi.button(cart.binding.composeHost, "Pay")))
    }

    /** The TV (with its first warranty) added to the cart, then the cart's link to its warranty contract. */
    private fun openWarrantyContract(): Pair<NavigationActivity, View> {
        val (activity, _) = openScanner("7501031311309")
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Add to cart" in Shell.texts(product.binding.composeHost) }
        SharedUi.click(SharedUi.button(product.binding.composeHost, "Add to cart"))
        val cart = Shell.awaitScreen<CartFragment>(activity)
        SharedUi.settleUntil { "See warranty contract" in Shell.texts(cart.binding.composeHost) }
        SharedUi.click(SharedUi.button(cart.binding.composeHost, "See warranty contract"))
        val view = Shell.awaitScreen<BarcodeProductWarrantyContractFragment>(activity).binding.composeHost
        SharedUi.settleUntil { "Accept" in Shell.texts(view) }
        return activity to view
    }

    /** SCAN-2: a product beyond the available credit is not added; the limit dialog is shown instead. */
    @Test
    fun aProductBeyondTheAvailableCreditShowsTheLimitDialog() {
        // Same product as the barcode test, but openScanner sets the limit to 30.0 with 10.0 used,
        // leaving 20.0 available, so adding the product must fail the credit check.
        val (activity, _) = openScanner("7501031311323", credit = 20.0)
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Add to cart" in Shell.texts(product.binding.composeHost) }
        SharedUi.click(SharedUi.button(product.binding.composeHost, "Add to cart"))
        SharedUi.settleUntil { product.childFragmentManager.findFragmentByTag("Dialog info") != null }
        val dialog = product.childFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
        assertEquals("Credit limit exceeded", dialog.title)
        // The check went through the backend's line credit status call, and the product screen
        // stays shown behind the limit dialog.
        assertTrue(backend.calls.any { it.target.endsWith("v1/api/scan-and-go/line-credit-status") })
        assertTrue(activity.isProductScreenShown())
    }

    /** SCAN-1: with QR payments off for the country, a merchant's QR in front of the camera is never sent. */
    @Test
    fun aQrIsIgnoredWhileQrPaymentsAreOff() {
        // Replaces init's flags before the login, so the scanner reads QR payments as off.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"SCAN_AND_PAY_QR":0,"SCAN_AND_PAY_BARCODE":1}""")
        val (activity, _) = openScanner("qr-7f3c2a91-centro")
        // A negative check has nothing to wait for, so 30 settle rounds give the analyzer ample
        // chances to send the code. After them, no validation call may exist and the scanner must
        // still be the screen shown.
        repeat(30) { SharedUi.settle() }
        assertTrue(backend.calls.none { it.target.endsWith("v1/api/validation-code") })
        assertTrue(AppLauncher.shownScreen(activity) is ScanToPayFragment)
    }

    /**
     * A merchant's QR, scanned by a customer whose available credit, and so the QR payment maximum
     * the credit-line home stores after the login, is [max].
     */
    private fun openMerchantQr(max: Double): Pair<NavigationActivity, IxtaTroFragment> {
        // Available credit equals max, because openScanner sets the limit to max + 10 with 10
        // used.
        val (activity, _) = openScanner("qr-7f3c2a91-centro", credit = max)
        val screen = Shell.awaitScreen<IxtaTroFragment>(activity)
        // Uses LoggedIn.settleUntil, which forces Compose layout, because the merchant's name
        // arrives as new Compose content.
        LoggedIn.settleUntil(screen.requireView()) { "Sucursal Centro" in Shell.texts(screen.requireView()) }
        return activity to screen
    }

    /** QR-1: an amount above the QR payment maximum is not sent; the screen names the maximum. */
    @Test
    fun anAmountAboveTheQrMaximumIsNotSentAndShowsTheMaximum() {
        val (_, screen) = openMerchantQr(max = 200.0)
        val view = screen.requireView()
        // The typed amount is above the 200.0 maximum, so the dialog must name that maximum
        // written with two decimals.
        LoggedIn.type(view, "25050")
        SharedUi.click(SharedUi.button(view, "Calculate monthly instalments"))
        SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag("ErrorDialog") != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("ErrorDialog") as DialogInfo
        assertEquals("Amount above the maximum", dialog.title)
        assertTrue(dialog.bodySpanned.toString(), "200.00" in dialog.bodySpanned.toString())
        // No payment call may exist, because the amount is refused in the app before anything is
        // sent.
        assertTrue(backend.calls.none { it.target.endsWith("v1/api/merchant/payment") })
    }

    /**
     * Lets the credit-limit test check that the product screen is still the one shown behind its
     * dialog.
     */
    private fun NavigationActivity.isProductScreenShown() = AppLauncher.shownScreen(this) is ScanBarcodeProductFragment

    companion object {
        /**
         * Key shared by openScanner, which sets it once the scanner is up, and close, which clears
         * it.
         */
        private const val CAMERA = "camera.frame"
    }
}
