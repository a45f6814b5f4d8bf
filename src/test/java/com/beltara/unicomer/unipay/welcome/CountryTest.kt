/*
 * Robolectric tests of the country choice on Welcome, each against a LocalBackend. GeocoderStandIn
 * replaces Geocoder for the whole class, so a simulated location resolves to the nearest of four
 * fixed capitals. The notification permission is granted before each test. One test grants
 * location and expects Guatemala. The other two refuse the location request through refuseLocation
 * and pick Honduras in the CountrySelectDialog, once after the activity is recreated. selected
 * reads the view model's chosen country, while Shell.session holds the stored code.
 */
package com.beltara.unicomer.unipay.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import androidx.lifecycle.ViewModelProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.shell.Shell
import com.beltara.unicomer.unipay.sharedui.SharedUi
import java.util.Locale
import localbackend.LocalBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** WEL-1: the country, chosen among the enabled ones of the backend, by location or in the picker. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GeocoderStandIn::class])
class CountryTest {

    /**
     * A getter, read on each use, so it returns the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun notificationsAllowed() = shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)

    private fun selected(welcome: WelcomeFragment) =
        ViewModelProvider(welcome)[WelcomeViewModel::class.java].viewStateLiveDataFlow.value!!.selectedCountry

    @Test
    fun locationAndGeocoderFindTheCountryWithItsFlag() {
        LocalBackend.start().use {
            // Permission and the fused provider are set up before the app launches, so a location
            // is available as soon as Welcome asks.
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            val location = shadowOf(app.getSystemService(LocationManager::class.java))
            location.setProviderEnabled(LocationManager.FUSED_PROVIDER, true)
            location.simulateLocation(Location(LocationManager.FUSED_PROVIDER).apply { // the device's current fix
                // These coordinates equal GeocoderStandIn's GT entry, at distance 0, so GT is the
                // nearest country.
                latitude = 14.63; longitude = -90.51
                time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            })
            val welcome = Shell.awaitScreen<WelcomeFragment>(AppLauncher.launch())
            // Waits for the geocoded code to reach the view model before the name and flag, which
            // the backend's country list supplies, are read.
            SharedUi.settleUntil { selected(welcome).code == "GT" }
            assertEquals("Guatemala", selected(welcome).name) // a prod build then hides the selector
            assertEquals("https://flags.example/gt.png", selected(welcome).flag)
            assertEquals("GT", Shell.session().getCountryCode())
        }
    }

    /** The app started, Welcome shown, and the location permission it asks for refused. */
    private fun refuseLocation(): Pair<NavigationActivity, WelcomeFragment> {
        val activity = AppLauncher.launch()
        val welcome = Shell.awaitScreen<WelcomeFragment>(activity)
        val asked = shadowOf(activity)
        // Waits until the activity has asked for fine location. lastRequestedPermission then holds
        // the request code that the answer must echo.
        SharedUi.settleUntil { asked.lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.ACCESS_FINE_LOCATION) == true }
        val request = asked.lastRequestedPermission
        // The test answers the request itself with a single denial, reusing its code and
        // permission names.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        SharedUi.settle()
        return activity to welcome
    }

    @Test
    fun locationRefusedTheUserPicksTheCountryInTheDialogAndWelcomeShowsIt() {
        LocalBackend.start().use {
            val (_, welcome) = refuseLocation()
            // After the denial, a CountrySelectDialog is among Welcome's child fragments. first
            // throws if there is none.
            val picker = welcome.childFragmentManager.fragments.first { it is countrydropdown.CountrySelectDialog }
            SharedUi.click(SharedUi.button(picker.requireView(), "Honduras"))
            SharedUi.settleUntil { "Honduras" in Shell.texts(welcome.requireView()) }
            assertTrue(Shell.texts(welcome.requireView()).contains("Honduras")) // the selector shows it
            assertEquals("https://flags.example/hn.png", selected(welcome).flag)
            assertEquals("HN", Shell.session().getCountryCode())
        }
    }

    @Test
    fun thePickerOpenWhileTheScreenIsMadeAgainClosesAndOpensAgainOnCreateAccount() {
        LocalBackend.start().use {
            val (activity, welcome) = refuseLocation()
            assertTrue(welcome.childFragmentManager.fragments.any { it is countrydropdown.CountrySelectDialog })
            activity.recreate() // a rotation while the picker is open
            SharedUi.settle()
            // The new activity is the only resumed NavigationActivity other than the old one.
            val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<NavigationActivity>().single { it !== activity }
            val again = Shell.awaitScreen<WelcomeFragment>(turned)
            // The recreated Welcome has no picker, so the country has to be asked for again.
            assertTrue(again.childFragmentManager.fragments.none { it is countrydropdown.CountrySelectDialog })
            SharedUi.click(SharedUi.button(again.requireView(), "Create account")) // asks for the country first
            val picker = again.childFragmentManager.fragments.first { it is countrydropdown.CountrySelectDialog }
            SharedUi.click(SharedUi.button(picker.requireView(), "Honduras"))
            SharedUi.settleUntil { Shell.session().getCountryCode() == "HN" }
            assertEquals("HN", Shell.session().getCountryCode())
        }
    }
}

/** Geocoder stand-in (the device's geocoding service): the country whose capital is nearest. */
@Implements(Geocoder::class)
class GeocoderStandIn {
    /**
     * Latitude and longitude pairs in degrees, keyed by country code.
     */
    private val capitals = mapOf("SV" to (13.69 to -89.19), "GT" to (14.63 to -90.51), "HN" to (14.07 to -87.19), "JM" to (18.0 to -76.79))

    @Implementation
    protected fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int, listener: Geocoder.GeocodeListener) {
        // Nearest by plain Euclidean distance in degrees. From 14.63, -90.51, GT is at 0, SV at
        // about 1.62 (0.94, 1.32) and HN at about 3.37 (0.56, 3.32).
        val code = capitals.minBy { (_, c) -> Math.hypot(c.first - latitude, c.second - longitude) }.key
        // Answers through the listener with exactly one Address, whatever maxResults is. Only its
        // countryCode is set.
        listener.onGeocode(listOf(Address(Locale.US).apply { countryCode = code }))
    }
}
