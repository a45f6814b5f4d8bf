package com.beltara.unicomer.unipay

import android.content.Context
import app.config3.SessionPreferences
import com.beltara.unicomer.unipay.welcome.WelcomeFragment
import com.google.gson.Gson
import factory.SecureSharedPreferencesImpl
import localbackend.BackendState
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun splashLoadsTheBackendConfigurationAndOpensWelcome() {
        // A returning user (a country is stored): the splash fetches the app configuration from
        // the backend, saves it in the session and, with no session open, routes to Welcome.
        val state = BackendState().apply { configuration["currencySymbol"] = "US$" }
        LocalBackend.start(state).use {
            AppLauncher.storeCountry("SV")
            val activity = AppLauncher.launch()
            val shown = AppLauncher.awaitScreen(activity) { it is WelcomeFragment }
            assertTrue("shown: $shown", shown is WelcomeFragment)
            val session = SessionPreferences(
                SecureSharedPreferencesImpl(
                    RuntimeEnvironment.getApplication().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)
                ),
                Gson(),
            )
            assertEquals("US$", session.phoneCountryCode) // the splash's saveConfiguration: currency symbol
        }
    }
}
