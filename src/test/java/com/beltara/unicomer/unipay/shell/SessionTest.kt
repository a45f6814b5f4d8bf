/*
 * Exercises NavigationActivity's session handling. The first test writes a two-second logout time
 * to the session store before start. It pauses the app, moves the main looper clock past that
 * time, and checks that the session is invalid and then renewed on resume. The second test posts a
 * CUSTOMER_DELETED push through NotificationService and checks the view model's user state and
 * that the current user is cleared.
 */
package com.beltara.unicomer.unipay.shell

import analytics.NotificationService
import android.os.Looper
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.sharedui.SharedUi
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** SHELL-5: the session timer of NavigationActivity and the account events that end a session. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {

    @Test
    fun sessionRunsOutInTheBackgroundAndANewOneStartsOnReturn() {
        Shell.session().setLogoutTime("2") // the configuration's logout time, in seconds
        val app = Shell.start()
        val activity = app.get()
        // The stored "2" seconds comes out of the view model as 2000 ms.
        assertEquals(2000L, activity.viewModel.getSessionTimeoutMillis())
        app.pause()
        // 3 s is past the 2 s timeout, and idleFor runs the delayed messages that fall due while
        // the app is paused.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(activity.isSessionValid())
        app.resume() // an expired session sends the user to the PIN login and starts a new session
        SharedUi.settle()
        assertTrue(activity.isSessionValid())
    }

    @Test
    fun accountDeletedEventSavesTheStateForTheNextStartAndClearsTheUser() {
        NotificationService.holder.clearInstance() // no observer left from an earlier run's activity
        // A current user is stored before start, so its removal can be observed.
        Shell.session().setCurrentUser(CurrentUser(email = "ana@example.com"))
        val activity = Shell.start().get()
        NotificationService.getInstance().postNotification(PushNotification(event = "CUSTOMER_DELETED"))
        SharedUi.settle()
        assertEquals("DELETED", activity.viewModel.getUserState())
        assertNull(Shell.session().getCurrentUser())
    }
}
