/*
 * Checks that the home quick-action menu shows only the actions whose feature flags are 1 in a
 * JSON object that maps each flag name to a number. launchWithFeatures sets that JSON as a system
 * property before the app starts, and clearFlags removes it after each test. openMenu toggles the
 * menu with the menu button and settles. The overlay shows only after enableHomeMenu, and only
 * when at least one action is on.
 */
package com.beltara.unicomer.unipay.sharedui

import android.view.View
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.sharedui.SharedUi.settle
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home quick-action menu, fed by the country's Remote Config feature flags (stand-in: system properties). */
@RunWith(RobolectricTestRunner::class)
class FloatActionMenuTest {

    /**
     * The key for SV's features, which matches the SV country that SharedUi.launch stores.
     */
    private val featuresKey = "firebase.remoteconfig.sv_features"

    @After
    fun clearFlags() {
        System.clearProperty(featuresKey)
    }

    private fun launchWithFeatures(json: String): NavigationActivity {
        // Set before launch, so the flags are in place when the app reads them.
        System.setProperty(featuresKey, json)
        return SharedUi.launch()
    }

    private fun NavigationActivity.openMenu() {
        binding.floatMenu.fabMenu.performClick()
        settle()
    }

    @Test
    fun flagsChooseTheActionsShownAndTheOverlayFollowsEnableHomeMenu() {
        // Only SCAN_AND_PAY_QR is 1, so the scan action is the only one shown.
        val activity = launchWithFeatures("""{"CASH_ADVANCES":0,"SCAN_AND_PAY_QR":1,"SCAN_AND_PAY_BARCODE":0}""")
        val menu = activity.binding.floatMenu
        assertEquals(View.GONE, menu.fabOverlay.visibility)

        activity.enableHomeMenu()
        settle()
        assertEquals(View.VISIBLE, menu.fabOverlay.visibility)

        activity.openMenu()
        assertEquals(View.VISIBLE, menu.fabScanAndGo.visibility)
        assertEquals(View.GONE, menu.fabWithdraw.visibility)

        // A second click on the same button toggles the menu closed.
        activity.openMenu() // closes it again
        assertEquals(View.GONE, menu.fabScanAndGo.visibility)
    }

    @Test
    fun cashAdvanceFlagShowsWithdrawAndNoFeatureKeepsOverlayAndActionsHidden() {
        val cash = launchWithFeatures("""{"CASH_ADVANCES":1}""")
        cash.openMenu()
        assertEquals(View.VISIBLE, cash.binding.floatMenu.fabWithdraw.visibility)
        assertEquals(View.GONE, cash.binding.floatMenu.fabScanAndGo.visibility)

        // 2 counts as off: with no flag at 1, the overlay stays hidden even after enableHomeMenu,
        // and no action shows.
        val none = launchWithFeatures("""{"CASH_ADVANCES":0,"SCAN_AND_PAY_QR":0,"SCAN_AND_PAY_BARCODE":2}""")
        none.enableHomeMenu()
        settle()
        assertEquals(View.GONE, none.binding.floatMenu.fabOverlay.visibility)
        none.openMenu()
        assertEquals(View.GONE, none.binding.floatMenu.fabWithdraw.visibility)
        assertEquals(View.GONE, none.binding.floatMenu.fabScanAndGo.visibility)
    }
}
