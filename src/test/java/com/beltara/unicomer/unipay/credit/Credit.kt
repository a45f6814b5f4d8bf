/*
 * Shared setup for the credit tests. A remote feature flag is set when the object is first used.
 * applicant registers a fixed user in the backend, logIn runs the PIN login with animations
 * disabled, and close stops the backend and clears the flag. Tests are expected to call applicant,
 * then logIn, and to end with close.
 */
package com.beltara.unicomer.unipay.credit

import com.beltara.unicomer.unipay.login.PinLogin
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.LocalBackend
import localbackend.User
import login.view.LoginOneFragment

/** Helpers of the credit tests: an applicant in the local backend and the PIN login that redirects by state. */
object Credit {
    /**
     * Runs once, on the first access to Credit, which is before any applicant is created or login
     * starts.
     */
    init {
        // The flag value is passed as a JSON string under the sv_features key.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0}""")
    }

    /**
     * The user is added to the backend state so that the login's lookups by document number find
     * it. The PIN is set because logIn reads it with a non-null assertion.
     */
    fun applicant(backend: LocalBackend): User =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790" }
            .also { backend.state.users += it }

    /** A returning user logs in with the PIN; the login routes by the backend's onboarding state. */
    fun logIn(user: User): NavigationActivity {
        // Cleared before the login opens a new activity, so notification posts in this test only
        // reach observers registered by it.
        analytics.NotificationService.holder.clearInstance() // no observer left from an earlier test's activity
        // The login screen has to be open before the setting below, because the setting is written
        // through this activity's content resolver.
        val (activity, login) = PinLogin.open(user)
        // The device runs with animations off, as test devices do: a looping Lottie animation (the
        // e-signature header) would otherwise run Robolectric's paused clock on to the 10-minute
        // session expiry, which logs the user out mid-test.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // Fails with a NullPointerException when the user has no PIN; applicant always sets one.
        PinLogin.enter(login, user.pin!!)
        return activity
    }

    /**
     * The backend is closed first, then the remote config this object set is cleared.
     */
    fun close(backend: LocalBackend) {
        backend.close()
        Shell.clearRemoteConfig()
    }
}
