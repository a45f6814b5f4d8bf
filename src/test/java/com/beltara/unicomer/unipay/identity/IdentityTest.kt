/*
 * Logs a user in by PIN against a LocalBackend whose file carries a kycStatus, and checks where
 * that status routes. The outcomes are ErrorMessageFragment with the backend's texts, a restarted
 * capture through IxsafenActivity, ReviewDocumentFragment, or the e-mail login. Captures are seen
 * through Robolectric's shadow of the activity: captureStarted drains the intents started for a
 * result, and receiveResult hands the capture's outcome back. The backend's kycStatus is then
 * checked against it. Each instance starts its own backend and push holder and releases the
 * backend and flags in close().
 */
package com.beltara.unicomer.unipay.identity

import com.beltara.unicomer.unipay.login.PinLogin
import analytics.ConfirmDialogFragment
import analytics.NotificationService
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.document.ReviewDocumentFragment
import android.app.Activity
import android.content.Intent
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.IxsafenOnboardingFragment
import com.beltara.unicomer.unipay.onboarding.registration.chooseIxsafenDocument.ChooseIxsafenDocumentFragment
import com.beltara.unicomer.unipay.R
import androidx.navigation.Navigation
import com.beltara.unicomer.unipay.onboarding.registration.ixsafen.error.ErrorMessageFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import com.ixsafen.android.sdk.capture.IxsafenActivity
import localbackend.CustomerData
import localbackend.LocalBackend
import localbackend.User
import login.email.LoginEmailFragment
import login.view.LoginOneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/**
 * IDV-1..4 from the app's start: a returning user logs in with the PIN and the backend's
 * identity status routes the login to the identity error screen, which restarts the capture
 * (identity SDK stand-in) or sends a fraud case to the login by e-mail.
 */
@RunWith(RobolectricTestRunner::class)
class IdentityTest {
    private val backend = LocalBackend.start()

    init {
        NotificationService.holder.clearInstance() // no observer left from an earlier test's activity
        // Baseline flags, with the credit card feature off.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0}""")
    }

    @After
    fun close() {
        backend.close()
        Shell.clearRemoteConfig()
    }

    /** A registered user whose identity check ended with [kycStatus]. */
    private fun user(kycStatus: String) =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; CustomerData.file(this).kycStatus = kycStatus }
            .also { backend.state.users += it }

    /** The PIN login of [user], from the app's start. */
    private fun logIn(user: User): NavigationActivity = PinLogin.logIn(user)

    /** Try again on the warning's error screen: the capture as the SDK stand-in is started. */
    private fun restartCapture(activity: NavigationActivity): ShadowActivity.IntentForResult {
        // errorScreen waits for ErrorMessageFragment, so this works whether or not the caller has
        // already waited for it.
        SharedUi.click(SharedUi.button(errorScreen(activity).requireView(), "Try again"))
        Shell.awaitScreen<IxsafenOnboardingFragment>(activity)
        var started: ShadowActivity.IntentForResult? = null
        // started keeps the first match across polls, because captureStarted consumes the queue
        // and would not return the same intent twice.
        SharedUi.settleUntil { started = started ?: captureStarted(activity); started != null }
        return started!!
    }

    private fun errorScreen(activity: NavigationActivity) = Shell.awaitScreen<ErrorMessageFragment>(activity)

    /** The identity capture started for a result, if any (other started activities are passed over). */
    private fun captureStarted(activity: NavigationActivity): ShadowActivity.IntentForResult? =
        generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .firstOrNull { it.intent.component?.className == IxsafenActivity::class.java.name }

    @Test
    fun aWarningShowsTheBackendsTextAndTryAgainRestartsTheCaptureWhoseCompletionIsResolved() {
        val ana = user("WARNING")
        val activity = logIn(ana)
        val error = errorScreen(activity)
        val texts = Shell.texts(error.requireView())
        // The texts list is the failure message, so a failing run shows what the screen held.
        assertTrue(texts.toString(), "Revisión de identidad" in texts)
        assertTrue(texts.toString(), "Los datos del documento no coinciden con tu registro" in texts)

        val capture = restartCapture(activity)
        // Only the prefix is checked: sdk-, the package name and a dash.
        assertTrue(capture.intent.getStringExtra(IxsafenActivity.EXTRA_TOKEN)!!.startsWith("sdk-${activity.packageName}-"))
        assertEquals(listOf("CAPTURE_DOCUMENT", "CAPTURE_FACE"), capture.intent.getStringArrayExtra(IxsafenActivity.EXTRA_STEPS)!!.toList())
        // Starting the capture has already moved the backend's status to IN_PROGRESS before any
        // result arrives.
        assertEquals("IN_PROGRESS", CustomerData.file(ana).kycStatus)

        // RESULT_OK with an empty intent completes the capture; the app then settles it at the
        // backend as APPROVED and shows ReviewDocumentFragment.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        Shell.awaitScreen<ReviewDocumentFragment>(activity)
        assertEquals("APPROVED", CustomerData.file(ana).kycStatus)
    }

    @Test
    fun leavingTheCaptureResolvesNothing() {
        val ana = user("WARNING")
        val activity = logIn(ana)
        val capture = restartCapture(activity)
        // A cancelled capture with no data leaves the status at IN_PROGRESS and the app on
        // IxsafenOnboardingFragment.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_CANCELED, null)
        SharedUi.settle()
        assertEquals("IN_PROGRESS", CustomerData.file(ana).kycStatus)
        assertTrue(AppLauncher.shownScreen(activity) is IxsafenOnboardingFragment)
    }

    @Test
    fun aKnownFaceFraudOffersTheLoginByEmail() {
        // For KNOW_FACES_FRAUD the error screen offers Log in rather than a new capture.
        val activity = logIn(user("KNOW_FACES_FRAUD"))
        SharedUi.click(SharedUi.button(errorScreen(activity).requireView(), "Log in"))
        Shell.awaitScreen<LoginEmailFragment>(activity)
    }

    @Test
    fun theCaptureDoesNotStartWhenTheBackendRefusesTheToken() {
        val activity = logIn(user("WARNING"))
        val error = errorScreen(activity)
        // The stored e-mail is one the backend does not know.
        Shell.session().setCurrentUser(CurrentUser(fullName = "Ana Pérez", email = "otra@mail.sv", firstName = "Ana", lastName = "Pérez"))
        SharedUi.click(SharedUi.button(error.requireView(), "Try again"))
        // The token request fails for the replaced e-mail, so the onboarding screen shows the
        // backend's message in a ConfirmDialogFragment.
        val screen = Shell.awaitScreen<IxsafenOnboardingFragment>(activity)
        SharedUi.settleUntil { screen.childFragmentManager.fragments.any { it is ConfirmDialogFragment } }
        val dialog = screen.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        assertEquals("No customer with this e-mail", dialog.message)
        // Since captureStarted drains the queue, null means no IxsafenActivity was started at all.
        assertEquals(null, captureStarted(activity))
    }

    /** The PIN login's review redirect: the review screen, once it has read the user's state. */
    private fun review(ana: User): Pair<NavigationActivity, ReviewDocumentFragment> {
        val activity = logIn(ana)
        val screen = Shell.awaitScreen<ReviewDocumentFragment>(activity)
        // The PIN login read the user's state once; the review reads it once more.
        SharedUi.settleUntil { backend.calls.count { "users/info" in it.target } >= 2 }
        // A last settle lets the screen draw what the second read returned.
        SharedUi.settle()
        return activity to screen
    }

    @Test
    fun theReviewWaitsForTheCheckAndAnIdentityPushRoutesToItsOutcome() {
        // An IN_PROGRESS status with an applicantId routes the login to ReviewDocumentFragment.
        val ana = user("IN_PROGRESS").apply { CustomerData.file(this).applicantId = "applicant-1" }
        val (activity, screen) = review(ana)
        assertTrue("We are reviewing your document" in Shell.texts(screen.requireView()))
        assertTrue(AppLauncher.shownScreen(activity) is ReviewDocumentFragment)

        // Changed at the backend only; the app sees it only when it reads the status again.
        CustomerData.file(ana).kycStatus = "EXPIRED_DOCUMENT"
        // Another event leaves the review waiting; the identity status (in any case) reads it again.
        NotificationService.getInstance().postNotification(PushNotification(event = "SIGN_DOC"))
        SharedUi.settle()
        assertTrue(AppLauncher.shownScreen(activity) is ReviewDocumentFragment)
        // The ixsafen_status push makes the screen read the status and move to the error screen,
        // which shows the raw status with Try again.
        NotificationService.getInstance().postNotification(PushNotification(event = "ixsafen_status"))
        val texts = Shell.texts(errorScreen(activity).requireView())
        assertTrue(texts.toString(), "EXPIRED_DOCUMENT" in texts && "Try again" in texts)
    }

    @Test
    fun theDocumentChosenFromTheBackendsListIsCapturedAndReviewed() {
        val ana = user("WARNING")
        val activity = logIn(ana)
        errorScreen(activity)
        // Nothing in the app's code opens the document choice: its destination is opened directly.
        Navigation.findNavController(activity, R.id.loggedNavigationHost).navigate(R.id.chooseIxsafenDocumentFragment)
        val screen = Shell.awaitScreen<ChooseIxsafenDocumentFragment>(activity)
        SharedUi.settleUntil { "DUI" in Shell.texts(screen.requireView()) }
        // distinct drops repeated texts; the order checked is the backend's list order.
        assertEquals(listOf("DUI", "Pasaporte"), Shell.texts(screen.requireView()).distinct())

        // Choosing DUI starts the capture with that document.
        SharedUi.click(SharedUi.button(screen.requireView(), "DUI"))
        var started: ShadowActivity.IntentForResult? = null
        SharedUi.settleUntil { started = started ?: captureStarted(activity); started != null }
        // The chosen document adds its type and country to the document capture step; the face
        // step stays as it was.
        assertEquals(listOf("CAPTURE_DOCUMENT:national_identity_card:SV", "CAPTURE_FACE"),
            started!!.intent.getStringArrayExtra(IxsafenActivity.EXTRA_STEPS)!!.toList())
        // Completing this capture also ends as APPROVED and opens ReviewDocumentFragment, as with
        // the restarted one.
        shadowOf(activity).receiveResult(started!!.intent, Activity.RESULT_OK, Intent())
        Shell.awaitScreen<ReviewDocumentFragment>(activity)
        assertEquals("APPROVED", CustomerData.file(ana).kycStatus)
    }
}
