package com.beltara.unicomer.unipay

import com.beltara.unicomer.unipay.fake_splash_screen.LansaZaScreenFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherOpensNavigationActivityOnTheSplashScreen() {
        // A returning user (a country is stored) whose configuration can't be fetched: no backend
        // answers here, so the splash has nowhere to route and stays shown.
        AppLauncher.storeCountry("SV")
        val activity = AppLauncher.launch()
        val shown = AppLauncher.shownScreen(activity)
        assertTrue("shown: $shown", shown is LansaZaScreenFragment && shown.isResumed)
    }
}
