/*
 * Drives the app under Robolectric from its launch against an in-process LocalBackend: it logs a
 * seeded user in by PIN and checks which home fragment the backend's onboarding state leads to,
 * and what that home shows. user() builds the customer and lets a test edit its CustomerData file
 * before the user is added to backend.state. logIn and open then wait through Shell.awaitScreen
 * for the expected fragment type. Each instance starts its own backend, and the init block resets
 * the push holder and feature flags. close() releases the backend and flags, so tests share no
 * observers or features.
 */
package com.beltara.unicomer.unipay.home

import com.beltara.unicomer.unipay.login.PinLogin
import android.net.Uri
import android.view.View
import android.widget.TextView
import analytics.ConfirmDialogFragment
import analytics.NotificationService
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.common.DialogInfo
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment
import com.beltara.unicomer.unipay.home.home.HomeCreditStatusFragment
import com.beltara.unicomer.unipay.home.home.HomePrequalificationRejectedFragment
import com.beltara.unicomer.unipay.home.home.HomeScreenFragment
import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedFragment
import com.beltara.unicomer.unipay.home.home.HomeStatusRejectedReapplicationFragment
import com.beltara.unicomer.electronic_signature.ElectronicSignatureFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CustomerData
import localbackend.LocalBackend
import localbackend.User
import login.view.LoginOneFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * HOME jobs from the app's start against the local backend: the PIN login routes the user, by the
 * onboarding state the backend derives from the user's file, to that state's home.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Started in the field initializer, so every test instance gets a backend of its own; close()
     * must shut it after each test.
     */
    private val backend = LocalBackend.start()

    init {
        // The push notifications' holder is a process-wide singleton: each test's activity observes a fresh one.
        NotificationService.holder.clearInstance()
        // Baseline flags for every test, with the credit card feature off; tests that need other
        // features set sv_features again before they log in.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0}""")
    }

    @After
    fun close() {
        backend.close()
        // Clears the flags set in init or by a test, so the next instance starts only from its
        // own.
        Shell.clearRemoteConfig()
    }

    /**
     * Seeds one fixed customer with PIN 135790. setUp runs after the PIN is set and before the
     * user joins backend.state, so whatever it writes into the user's CustomerData file is already
     * there when the login first reads the user.
     */
    private fun user(setUp: User.() -> Unit = {}) =
        User("01234567-8", email = "ana@mail.sv", phone = "70001234", firstName = "Ana", lastName = "Pérez")
            .apply { pin = "135790"; setUp() }
            .also { backend.state.users += it }

    /** Starts the app as a returning [user], logs in with the PIN and waits for the home [T]. */
    private inline fun <reified T : Fragment> logIn(user: User): Pair<NavigationActivity, T> {
        // The PIN login ends wherever the backend's state for this user routes; awaitScreen then
        // waits until that screen is a T.
        val activity = PinLogin.logIn(user)
        return activity to Shell.awaitScreen<T>(activity)
    }

    /** Follows [link] as the app's screens do (navigateToDeeplink) and waits for the screen [T]. */
    private inline fun <reified T : Fragment> open(activity: NavigationActivity, link: String): T {
        (activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment)
            .navController.navigate(Uri.parse(link))
        // The link is followed on the controller of the NavHostFragment found among the activity's
        // fragments; NavController.navigate with a Uri throws when no destination in the graph
        // matches it.
        return Shell.awaitScreen<T>(activity)
    }

    /** HOME-1: a logged-in user born on [birth] opens the home without a credit line and applies. */
    private fun applyFromHomeWithoutCredit(birth: String): Pair<User, HomeScreenFragment> {
        // The backend's prequalification decides by this date: in the tests below, a 1990 date
        // comes back Approved and a 1940 one Rejected.
        val ana = user { CustomerData.file(this).dateOfBirth = birth }
        // For this user the PIN login lands on LoginOneFragment, not a home, so the home is opened
        // by deep link below.
        val (activity, _) = logIn<LoginOneFragment>(ana)
        // Waits until the session's current user carries this document number, so the home finds
        // the logged-in user when it opens.
        SharedUi.settleUntil { Shell.session().getCurrentUser()?.documentId == ana.documentNumber }
        val home = open<HomeScreenFragment>(activity, "android-app://com.beltara.unicomer.unipay.home/homeScreenFragment")
        // The greeting joins the user's first and last name from the session.
        assertEquals("Hello, Ana Pérez", home.binding.homeHeader.greetingText.text.toString())
        // Apply now in the Compose content starts the prequalification; each caller waits on its
        // outcome itself.
        SharedUi.click(SharedUi.button(home.binding.composeView, "Apply now"))
        return ana to home
    }

    @Test
    fun applyingFromTheHomeWithoutCreditPreQualifiesTheUser() {
        // The 1990 birth date is approved by the backend.
        val (ana, home) = applyFromHomeWithoutCredit("01021990")
        // The backend writes the outcome into the user's extra map, so the test waits on that
        // value, not on the UI.
        SharedUi.settleUntil { ana.extra["prequalification"] != null }
        assertEquals("Approved", ana.extra["prequalification"])
        // Checked after the outcome is stored: an approval leaves the home with no DialogInfo.
        assertTrue(home.childFragmentManager.fragments.none { it is DialogInfo })
    }

    @Test
    fun aRejectedPreQualificationShowsItsDialog() {
        // The 1940 birth date is rejected by the backend.
        val (ana, home) = applyFromHomeWithoutCredit("01021940")
        SharedUi.settleUntil { ana.extra["prequalification"] != null }
        assertEquals("Rejected", ana.extra["prequalification"])
        // The dialog appears after the outcome is stored, so it gets a wait of its own.
        SharedUi.settleUntil { home.childFragmentManager.fragments.any { it is DialogInfo } }
        // single() also asserts that exactly one DialogInfo was added.
        val dialog = home.childFragmentManager.fragments.filterIsInstance<DialogInfo>().single()
        assertEquals(home.getString(R.string.prequalification_rejected_title), dialog.title)
    }

    @Test
    fun aPreQualificationTheBackendRefusesShowsItsMessage() {
        // The backend answers this file with an error, not a decision: the message shows in a
        // ConfirmDialogFragment and no outcome is stored.
        val (ana, home) = applyFromHomeWithoutCredit("")
        SharedUi.settleUntil { home.childFragmentManager.fragments.any { it is ConfirmDialogFragment } }
        val dialog = home.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        assertEquals("age must be a date dd/MM/yyyy", dialog.message)
        assertEquals(null, ana.extra["prequalification"])
    }

    @Test
    fun aRejectedPreQualificationOpensItsHome() {
        // A file that already holds a Rejected prequalification sends the PIN login straight to
        // HomePrequalificationRejectedFragment.
        val (_, screen) = logIn<HomePrequalificationRejectedFragment>(user { extra["prequalification"] = "Rejected" })
        assertEquals(screen.getString(R.string.prequalification_rejected_title), screen.binding.titleText.text.toString())
        // This home leaves its greeting empty.
        assertEquals("", screen.binding.homeHeader.greetingText.text.toString())
    }

    /** The "still in review" snackbar's action over [activity]'s window while it is shown, else null. */
    private fun stillInReviewAction(activity: NavigationActivity): View? {
        // Settles first, so a snackbar shown or dismissed by the last step is already in the
        // window when it is looked up.
        SharedUi.settle()
        // The material snackbar's text view in the decor view; it is null when no snackbar is
        // attached.
        val text = activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        // The action is found through the text's parent. takeIf returns it only while the text is
        // shown and reads the in-review message, so a hidden or different snackbar gives null.
        return (text?.parent as? View)?.findViewById<View>(com.google.android.material.R.id.snackbar_action)
            ?.takeIf { text.isShown && text.text.toString() == "Your application is still in review" }
    }

    @Test
    fun anApplicationInEvaluationWaitsInReviewUntilTheCreditStatusPushBringsTheApproval() {
        // openRequest puts an open credit request in the file, and the login routes that to
        // HomeCreditApplicationReviewFragment.
        val ana = user { CustomerData.openRequest(this) }
        val (activity, review) = logIn<HomeCreditApplicationReviewFragment>(ana)
        // Animations off, as on test devices: the documents' looping header would run the clock on to the session's end.
        android.provider.Settings.Global.putFloat(activity.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        assertEquals(review.getString(R.string.home_review_title), review.binding.titleText.text.toString())
        // On arrival the in-review snackbar is shown with its action.
        assertNotNull(stillInReviewAction(activity))

        // The approval is made at the backend only; the app learns of it through the push that
        // follows.
        CustomerData.evaluate(ana, """{"monthlyIncome": 1000}""")
        // A CREDIT_STATUS push through the singleton reset in init, which makes the home read the
        // status again.
        NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS"))
        SharedUi.settleUntil { review.childFragmentManager.fragments.any { it is DialogInfo } }
        val dialog = review.childFragmentManager.fragments.filterIsInstance<DialogInfo>().single()
        // The title of the finished-request dialog.
        assertEquals(review.getString(R.string.text_finished_request_title), dialog.title)
        // The documents to sign open, and the review home's snackbar goes with it.
        dialog.onPrimaryClick!!()
        // The primary action leads to ElectronicSignatureFragment on the same activity.
        Shell.awaitScreen<ElectronicSignatureFragment>(activity)
        assertNull(stillInReviewAction(activity))
    }

    @Test
    fun theStillInReviewSnackbarsRefreshReadsTheApproval() {
        // Same start as the push test, but no push is sent: the approval is read through the
        // snackbar's own action.
        val ana = user { CustomerData.openRequest(this) }
        val (activity, review) = logIn<HomeCreditApplicationReviewFragment>(ana)
        CustomerData.evaluate(ana, """{"monthlyIncome": 1000}""")
        // The !! fails the test when the in-review snackbar is not shown; clicking its action
        // makes the home read the status again.
        stillInReviewAction(activity)!!.performClick()
        SharedUi.settleUntil { review.childFragmentManager.fragments.any { it is DialogInfo } }
        assertEquals(review.getString(R.string.text_finished_request_title), review.childFragmentManager.fragments.filterIsInstance<DialogInfo>().single().title)
    }

    @Test
    fun documentsBeingSignedOpenTheCreditStatusHomeWithTheCountrysFeatures() {
        // Replaces init's flags before the login: R2P and both Scan & Go flags on, cash advances
        // off.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"R2P":1,"SCAN_AND_PAY_QR":1,"SCAN_AND_PAY_BARCODE":1,"CASH_ADVANCES":0}""")
        // The backend's evaluation of a 1000 monthly income approves a line; the request's
        // sub-status SIGN_DOC_IN_PROCESS then routes the login to HomeCreditStatusFragment.
        val ana = user { CustomerData.evaluate(this, """{"monthlyIncome": 1000}""").subStatus = "SIGN_DOC_IN_PROCESS" }
        val (_, home) = logIn<HomeCreditStatusFragment>(ana)
        // The Compose content fills in after the screen opens, so the test first waits for a
        // tile's text.
        SharedUi.settleUntil { "Request to pay" in Shell.texts(home.binding.composeHost) }
        // Above them, the amount of the line whose documents are being signed.
        val amount = "Your approved credit line: $1,500.00"
        // The line's amount can come in after the tiles, so it gets a wait of its own before the
        // full set is compared.
        SharedUi.settleUntil { amount in Shell.texts(home.binding.composeHost) }
        // QR and barcode Scan & Go share one tile; cash advances are off in this country.
        assertEquals(setOf(amount, "Request to pay", "Scan and Go"), Shell.texts(home.binding.composeHost).toSet())
    }

    /**
     * A 200 monthly income is evaluated as rejected; the login then routes to one of the two
     * rejected homes, chosen by the REAPPLY flag.
     */
    private fun rejected() = user { CustomerData.evaluate(this, """{"monthlyIncome": 200}""") }

    @Test
    fun aRejectedUserMayAskForANewEvaluationWhenReapplyingIsOn() {
        // REAPPLY on sends a rejected user to HomeStatusRejectedReapplicationFragment.
        Shell.remoteConfig("sv_features", """{"CREDIT_CARD":0,"REAPPLY":1}""")
        // Animations off, as a device's developer option sets them: the reapply animation loops
        // for ever, and under Robolectric each of its frames moves the clock on to the session's end.
        android.provider.Settings.Global.putFloat(
            org.robolectric.RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f,
        )
        val ana = rejected()
        val (_, home) = logIn<HomeStatusRejectedReapplicationFragment>(ana)
        SharedUi.settleUntil { "You can apply again" in Shell.texts(home.binding.composeHost) }
        SharedUi.click(SharedUi.button(home.binding.composeHost, "Apply again"))
        // Apply again makes the backend store the reapplication date in the user's extra map.
        SharedUi.settleUntil { ana.extra["payment.reappliedOn"] != null }
        // Compared with today's local date.
        assertEquals(java.time.LocalDate.now(), ana.extra["payment.reappliedOn"])
    }

    @Test
    fun aRejectedUserSeesTheRejectionWhenReapplyingIsOff() {
        // With init's flags REAPPLY is absent, so the rejected user gets
        // HomeStatusRejectedFragment.
        val (_, home) = logIn<HomeStatusRejectedFragment>(rejected())
        SharedUi.settleUntil { Shell.texts(home.binding.composeHost).isNotEmpty() }
        // The first text of the Compose content is the rejection title.
        assertEquals(home.getString(R.string.rejected_title), Shell.texts(home.binding.composeHost).first())
    }
}
