/*
 * Delivers push messages to MyFirebaseMessagingService the way the platform would, and checks what
 * the app does with them in the background, while in use, with unreadable data and after the
 * notification is tapped. It also checks that login hands the messaging token to the backend. Each
 * test starts as a new process: startProcess resets androidx.startup, open starts the app through
 * LauncherActivity and AppLauncher, and leaveApp closes every controller opened. receive builds a
 * fresh service for each message and waits on its worker thread, so results can be checked right
 * after.
 */
package com.beltara.unicomer.unipay.push

import analytics.NotificationService
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.LauncherActivity
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.firebase.MyFirebaseMessagingService
import com.beltara.unicomer.unipay.payment.installments.LanriRenEmmaFragment
import com.beltara.unicomer.unipay.home.R
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import localbackend.CreditLine
import localbackend.CustomerData
import localbackend.LocalBackend
import localbackend.User
import login.view.LoginOneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

/**
 * PUSH-1..3: a push message handed to MyFirebaseMessagingService as the platform hands it (the
 * service created from the manifest, onMessageReceived on a worker thread), with the app started
 * from LauncherActivity against the local backend.
 */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /** What the app logs: a deep link to a screen not yet in the build is logged as a navigation failure. */
    private val logged = CopyOnWriteArrayList<String>()
    /**
     * The tree appends every message whatever its priority. The list is copy-on-write because the
     * service's worker thread writes to it while the test reads it.
     */
    private val log = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            logged += message
        }
    }

    @Before
    fun startProcess() {
        NotificationService.holder.clearInstance() // no observer left from an earlier test's activity
        Timber.plant(log)
        // The platform runs the manifest's providers at process start; Robolectric leaves it to the
        // test. androidx.startup then starts ProcessLifecycleOwner, which the service asks. Each
        // test stands for a new process: what androidx.startup recorded as started is forgotten.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.beltara.unicomer.unipay.androidx-startup")
    }

    /**
     * Holds every controller that open creates, both launcher and app activity, so that leaveApp
     * can close them all.
     */
    private val opened = mutableListOf<ActivityController<*>>()

    /** The app opened from its launcher icon, or from [tapped] (a notification's intent), as AppLauncher.start opens it. */
    private fun open(tapped: Intent? = null): ActivityController<NavigationActivity> {
        val context = RuntimeEnvironment.getApplication()
        // Without a tapped intent, the package's launcher intent is used, the one that tapping the
        // icon sends.
        val intent = tapped ?: context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java, intent).setup().also { opened += it }
        // The intent that LauncherActivity starts is read from its shadow and given to
        // AppLauncher.start, which returns the NavigationActivity controller.
        return AppLauncher.start(shadowOf(launcher.get()).nextStartedActivity).also { opened += it; SharedUi.settle() }
    }

    /**
     * The user leaves the app: its activities stop, as the platform stops them, and
     * ProcessLifecycleOwner (one for all tests) sees the process leave the foreground.
     */
    @After
    fun leaveApp() {
        // The first test also calls this directly. Clearing the list means the run after that test
        // closes nothing twice.
        opened.forEach { it.close() }
        opened.clear()
        // Idling the main looper for a second runs the delayed callbacks through which
        // ProcessLifecycleOwner reports that the app left the foreground.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun uprootLog() = Timber.uproot(log)

    /** FCM creates the service and hands it the message on a worker thread of its own. */
    private fun receive(event: String, hidden: Boolean, data: String? = null) {
        val payload = mapOf("event" to event, "stealthNotification" to hidden.toString(), "title" to "Unipay", "message" to "News on $event")
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The data entry is added only when given. join makes the call finish before the test goes
        // on.
        thread { service.onMessageReceived(RemoteMessage("fcm", payload + listOfNotNull(data?.let { "data" to it }), null)) }.join()
    }

    /**
     * Reads every notification posted so far from the shadow NotificationManager.
     */
    private fun posted(): List<Notification> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications

    /** A customer with a credit line whose session the app keeps: the app starts on the PIN login. */
    private fun returningUser(backend: LocalBackend): User {
        // The stored country and current user make the launch route to the PIN login. The backend
        // user carries the PIN that logIn types.
        AppLauncher.storeCountry("SV")
        Shell.session().setCurrentUser(CurrentUser(fullName = "Ana Pérez", email = "ana@example.com", firstName = "Ana", lastName = "Pérez"))
        return User("01234567-8", email = "ana@example.com", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; creditLine = CreditLine(1000.0) }
            .also { backend.state.users += it }
    }

    /** The PIN entered on the PIN login and its button pressed, until the login has read the user's state. */
    private fun logIn(activity: NavigationActivity, backend: LocalBackend) {
        val screen = Shell.awaitScreen<LoginOneFragment>(activity)
        screen.binding.pinView.setText("135790")
        SharedUi.click(SharedUi.button(screen.binding.footerCompose, screen.getString(R.string.text_log_in)))
        // The backend must have received the users/info call, through which the login reads the
        // user's state.
        SharedUi.settleUntil { backend.calls.any { "users/info" in it.target } }
        // The login is taken as finished once the app has logged a navigation exception.
        SharedUi.settleUntil { logged.any { "Navigation exception" in it } }
    }

    @Test
    fun pushWhileTheAppIsInTheBackgroundShowsItsNotificationAndKeepsItsLink() {
        open()
        leaveApp()
        receive("SIGN_DOC", hidden = true) // hidden, yet shown: the app is not in use
        // single() asserts that exactly one notification was posted.
        val shown = posted().single()
        assertEquals("Unipay", shadowOf(shown).contentTitle)
        assertEquals("News on SIGN_DOC", shadowOf(shown).contentText)
        // Tapping the notification starts LauncherActivity, the same entry that open uses.
        assertEquals(LauncherActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component?.className)
        // The link is read back through a new NotificationService, so it outlives the service
        // instance that handled the push.
        assertEquals("android-app://home.wallet.example/homeCreditLineFragment",
            NotificationService().getDeeplink(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun hiddenAccountEventInUseUpdatesTheOpenScreenWithoutANotification() {
        LocalBackend.start().use { backend ->
            returningUser(backend)
            val app = open()
            val screen = Shell.awaitScreen<LoginOneFragment>(app.get())
            // The message is hidden and the app is in use on the PIN login, so nothing is posted,
            // yet the user's state becomes BLOCKED.
            receive("CUSTOMER_BLOCKED", hidden = true)
            SharedUi.settle()
            assertTrue(posted().isEmpty())
            assertEquals("BLOCKED", app.get().viewModel.getUserState())
            // The dialog is checked only after a pause and resume of the activity.
            app.pause().resume()
            SharedUi.settle()
            assertTrue(screen.childFragmentManager.findFragmentByTag("Dialog info") is DialogInfo)
        }
    }

    @Test
    fun pushWithUnreadableDataIsDroppedWhole() {
        receive("R2P", hidden = false, data = "{requestId:") // the app is not running
        assertTrue(posted().isEmpty())
        // The unreadable data drops the whole message: no notification is posted and no link is
        // kept, even though its event and text were readable.
        assertEquals("", NotificationService().getDeeplink(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun tappedNotificationOpensTheScreenItsLinkNamesAfterLogin() {
        LocalBackend.start().use { backend ->
            returningUser(backend)
            receive("R2P", hidden = false, data = """{"requestId":"R-77"}""") // the app is not running
            // The posted notification's saved intent is launched as if tapped, before the user has
            // logged in.
            val tapped = shadowOf(posted().single().contentIntent).savedIntent
            val activity = open(tapped).get()
            logIn(activity, backend)
            // The link android-app://installments.payment.wallet.example/lanriRenEmmaFragment/R-77/R2P:
            // the instalment purchase of that payment request.
            val screen = Shell.awaitScreen<LanriRenEmmaFragment>(activity)
            // The link's path segments reach the fragment as its uuid and installmentVariant
            // arguments.
            assertEquals("R-77", screen.requireArguments().getString("uuid"))
            assertEquals("R2P", screen.requireArguments().getString("installmentVariant"))
        }
    }

    @Test
    fun loginSendsTheMessagingTokenToTheBackend() {
        LocalBackend.start().use { backend ->
            val ana = returningUser(backend)
            logIn(open().get(), backend)
            // The token that Firebase Messaging holds must be the one the backend saved in the
            // customer's data file during login.
            assertEquals(FirebaseMessaging.getInstance().token.result, CustomerData.file(ana).firebaseToken)
        }
    }
}
