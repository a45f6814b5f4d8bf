package com.beltara.unicomer.unipay.scan

import android.Manifest
import android.view.View
import android.content.pm.PackageManager
import analytics.NotificationService
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.payment.Payments
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.ScanBarcodeProductFragment
import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel
import com.beltara.unicomer.unipay.payment.elvaVel.product.cart.CartFragment
import com.beltara.unicomer.unipay.payment.elvaVel.scanToPay.ScanToPayFragment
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

/**
 * Scan & Go from the app's start against the local backend: after the PIN login, the home's
 * quick-action menu opens the scanner (asking for the camera first); the stand-in camera shows the
 * code the run sets in "camera.frame" and the stand-in ML Kit scanner reads it for the app's analyzer.
 */
@RunWith(RobolectricTestRunner::class)
class ScanAndGoTest {
    private val backend = LocalBackend.start()

    init {
        NotificationService.holder.clearInstance()
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"SCAN_AND_PAY_QR":1,"SCAN_AND_PAY_BARCODE":1}""")
    }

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
        SharedUi.settleUntil { activity.binding.floatMenu.fabOverlay.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, activity.binding.floatMenu.fabOverlay.visibility)
        activity.binding.floatMenu.fabMenu.performClick()
        SharedUi.settle()
        activity.binding.floatMenu.fabScanAndGo.performClick()
        SharedUi.settle()
        // The camera is asked for first; once granted, the scanner opens.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val scanner = Shell.awaitScreen<ScanToPayFragment>(activity)
        System.setProperty(CAMERA, code)
        return activity to scanner
    }

    /** The error dialog the scanner shows, once the backend has answered the scanned code. */
    private fun errorDialog(screen: ScanToPayFragment): DialogInfo {
        SharedUi.settleUntil { screen.childFragmentManager.findFragmentByTag("Dialog info") != null }
        return screen.childFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
    }

    @Test
    fun aCodeTheStoreDoesNotKnowShowsTheBackendsMessage() {
        val (_, screen) = openScanner("qr-unknown-merchant")
        val dialog = errorDialog(screen)
        assertEquals("Code not recognised", dialog.body)
        assertEquals("qr-unknown-merchant", backend.calls.first { it.target.endsWith("v1/api/validation-code") }.param("code"))
    }

    /** SCAN-1 and SCAN-2: a product's barcode opens that product as the store sells it. */
    @Test
    fun aProductBarcodeOpensTheProductAtTheStoreThatSellsIt() {
        val (activity, _) = openScanner("7501031311323")
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Licuadora 5 velocidades" in Shell.texts(product.binding.composeHost) }
        val shown = Shell.texts(product.binding.composeHost)
        assertTrue(shown.toString(), "Tienda Centro" in shown && "BLSTMG" in shown)
        assertEquals("7501031311323", product.requireArguments().getString("barcode"))
    }

    /**
     * SCAN-2 and SCAN-3: the scanned TV with its first warranty goes into the cart; once the
     * warranties are accepted, "Pay" opens the instalment purchase for the scan & go cart (INST-1,
     * another package: where its screen is not in the graph, a placeholder destination takes the link).
     */
    @Test
    fun aProductAddedWithItsWarrantyIsPaidFromTheCartInInstalments() {
        val (activity, _) = openScanner("7501031311309")
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Add to cart" in Shell.texts(product.binding.composeHost) }
        SharedUi.click(SharedUi.button(product.binding.composeHost, "Add to cart"))
        val cart = Shell.awaitScreen<CartFragment>(activity)
        SharedUi.settleUntil { "SKU TV-55UQ" in Shell.texts(cart.binding.composeHost) }
        val pay = SharedUi.button(cart.binding.composeHost, "Pay")
        assertTrue("Pay waits for the warranties to be accepted", !SharedUi.isEnabled(pay))
        SharedUi.click(SharedUi.button(cart.binding.composeHost, "I accept the warranty contracts of my products"))

        val host = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        val link = Uri.parse("android-app://com.beltara.unicomer.unipay.payment.installments/lanriRenEmmaFragment/SCAN_AND_PAY")
        val graph = host.navController.graph
        if (!graph.hasDeepLink(NavDeepLinkRequest.Builder.fromUri(link).build())) {
            val navigator = host.navController.navigatorProvider.getNavigator(FragmentNavigator::class.java)
            graph.addDestination(FragmentNavigator.Destination(navigator).apply {
                id = View.generateViewId(); setClassName(Fragment::class.java.name); addDeepLink(link.toString())
            })
        }
        SharedUi.click(SharedUi.button(cart.binding.composeHost, "Pay"))
        SharedUi.settleUntil { host.navController.currentDestination?.hasDeepLink(link) == true }
        assertTrue(host.navController.currentDestination?.hasDeepLink(link) == true)

        // The instalment purchase reads the activity's cart: the TV at its store, with the 12-month warranty.
        val shopping = ViewModelProvider(activity)[ShoppingCartViewModel::class.java].cart.value!!
        assertEquals("ST01", shopping.storeId)
        assertEquals(listOf("TV-55UQ"), shopping.products.map { it.sku })
        assertEquals("12 meses", shopping.products.single().selectedWarranty?.period)
    }

    /** SCAN-2: a product beyond the available credit is not added; the limit dialog is shown instead. */
    @Test
    fun aProductBeyondTheAvailableCreditShowsTheLimitDialog() {
        val (activity, _) = openScanner("7501031311323", credit = 20.0)
        val product = Shell.awaitScreen<ScanBarcodeProductFragment>(activity)
        SharedUi.settleUntil { "Add to cart" in Shell.texts(product.binding.composeHost) }
        SharedUi.click(SharedUi.button(product.binding.composeHost, "Add to cart"))
        SharedUi.settleUntil { product.childFragmentManager.findFragmentByTag("Dialog info") != null }
        val dialog = product.childFragmentManager.findFragmentByTag("Dialog info") as DialogInfo
        assertEquals("Credit limit exceeded", dialog.title)
        assertTrue(backend.calls.any { it.target.endsWith("v1/api/scan-and-go/line-credit-status") })
        assertTrue(activity.isProductScreenShown())
    }

    /** SCAN-1: with QR payments off for the country, a merchant's QR in front of the camera is never sent. */
    @Test
    fun aQrIsIgnoredWhileQrPaymentsAreOff() {
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"SCAN_AND_PAY_QR":0,"SCAN_AND_PAY_BARCODE":1}""")
        val (activity, _) = openScanner("qr-7f3c2a91-centro")
        repeat(30) { SharedUi.settle() }
        assertTrue(backend.calls.none { it.target.endsWith("v1/api/validation-code") })
        assertTrue(AppLauncher.shownScreen(activity) is ScanToPayFragment)
    }

    private fun NavigationActivity.isProductScreenShown() = AppLauncher.shownScreen(this) is ScanBarcodeProductFragment

    companion object {
        private const val CAMERA = "camera.frame"
    }
}
