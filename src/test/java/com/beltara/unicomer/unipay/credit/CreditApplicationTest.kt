/*
 * Drives the credit request stepper through the local backend. stepper logs in an applicant whose
 * KYC status is approved and waits for the status screen. The tests then click through the
 * questions or post CREDIT_STATUS pushes, and check both the screen texts and the backend's
 * records and call log. Each instance starts its own backend, and @After closes it together with
 * the remote config.
 */
package com.beltara.unicomer.unipay.credit

import analytics.NotificationService
import app.common.DialogInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.beltara.unicomer.status.CreditStatusFragment
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.credit.questions.view.CreditQuestionFragment
import com.beltara.unicomer.unipay.home.home.HomeCreditApplicationReviewFragment
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CustomerData
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CRD-1 and CRD-2 from the app's start: the PIN login's STEPPER redirect opens the credit request
 * stepper, whose "Continue" opens the credit questions; their answers bring it to "Send request",
 * which submits them for the line evaluation.
 */
@RunWith(RobolectricTestRunner::class)
class CreditApplicationTest {
    /**
     * JUnit creates a new instance for each test, so every test gets a fresh backend with empty
     * state and an empty call log.
     */
    private val backend = LocalBackend.start()

    @After
    fun close() = Credit.close(backend)

    /**
     * With KYC approved and no record, the login lands on the credit status screen at its first
     * step.
     */
    private fun stepper(): Pair<NavigationActivity, CreditStatusFragment> {
        val ana = Credit.applicant(backend)
        // Set on the applicant's backend file before login, so the redirect decision sees it.
        CustomerData.file(ana).kycStatus = "APPROVED"
        val activity = Credit.logIn(ana)
        return activity to Shell.awaitScreen<CreditStatusFragment>(activity)
    }

    /**
     * Combines the two labels with the compose texts and drops repeats, keeping the first
     * occurrence. This stops a button label that matches a message from appearing twice.
     */
    private fun CreditStatusFragment.texts() =
        (listOf(binding.messageText.text.toString(), binding.detailText.text.toString()) + Shell.texts(binding.composeView)).distinct()

    @Test
    fun theQuestionsAnsweredGoToTheStepperWhichSendsThemForEvaluation() {
        val (activity, pending) = stepper()
        // The first step: no answers have been recorded, so the stepper asks to complete the
        // personal information.
        assertEquals(listOf("One more step", "Complete your personal information", "Continue"), pending.texts())

        // "Continue" opens the backend's questions; sent with required answers empty, they stay.
        SharedUi.click(SharedUi.button(pending.binding.composeView, "Continue"))
        val view = Shell.awaitScreen<CreditQuestionFragment>(activity).binding.composeHost
        // Waits for the question options to load from the backend before any answer is sent.
        SharedUi.settleUntil { "Soltero(a)" in Shell.texts(view) }
        SharedUi.click(SharedUi.button(view, "Send"))
        // Clicking Send with required answers missing keeps the question screen and shows the
        // validation message.
        assertTrue("This answer is required" in Shell.texts(view))

        // Text fields in order: 3 birth date, 4 address, 6 income, 9 and 10 the reference.
        val fields = SharedUi.nodes(view).filter { SemanticsActions.SetText in it.config }
        // Each field is filled through its SetText semantics action, which updates the field as
        // typed input would without needing focus or a keyboard.
        mapOf(3 to "01/02/1990", 4 to "Calle 1", 6 to "1,000", 9 to "Luis", 10 to "70005678").forEach { (i, text) ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        // Each option is waited for until shown and then clicked, so choices whose lists fill in
        // after an earlier answer are only clicked once they are present.
        listOf("Soltero(a)", "San Salvador", "Soyapango", "Propia", "Empleado", "Hermano(a)").forEach {
            SharedUi.settleUntil { it in Shell.texts(view) }
            SharedUi.click(SharedUi.button(view, it))
        }
        SharedUi.click(SharedUi.button(view, "Send"))
        // With every answer in place, Send returns to the status screen, now at its second step.
        val screen = Shell.awaitScreen<CreditStatusFragment>(activity)
        assertEquals(listOf("Your information is complete", "Send your request for evaluation", "Send request"), screen.texts())

        // "Send request" evaluates the answers: the record holds them, the income gives the line,
        // the session keeps the request.
        SharedUi.click(SharedUi.button(screen.binding.composeView, "Send request"))
        // Reaching the review screen means the evaluation call returned.
        Shell.awaitScreen<HomeCreditApplicationReviewFragment>(activity)
        // single() also checks that the flow created no second user.
        val file = CustomerData.file(backend.state.users.single())
        // The record keeps the chosen municipality as an identifier and answer pair, not as the
        // label that was clicked.
        assertTrue(""""identifier":"municipality","answer":"SV-SS-02"""" in file.record!!.textJson)
        // With the income entered as 1,000, the backend's evaluation sets a limit of 1500.0,
        // compared with zero tolerance.
        assertEquals(1500.0, file.request!!.limit, 0.0)
        // The session's current user now carries the id of the request the backend created.
        assertEquals(file.request!!.id, Shell.session().currentUser?.creditRequestId)
    }

    @Test
    fun aStatusPushReadsTheRecordAndARefusedEvaluationIsRetriedThroughTheOnboardingState() {
        // The first step is shown before any push.
        val (activity, screen) = stepper()
        val ana = backend.state.users.single()
        // Posts a CREDIT_STATUS push and settles, which makes the stepper fetch the record again.
        val push = { NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS")); SharedUi.settle() }

        // No record yet: the backend answers 400, which the stepper keeps as pending.
        push()
        // Waits for the record request to be logged, then settles once more so the 400 response is
        // handled before the message is read.
        SharedUi.settleUntil { backend.calls.any { "creditrequestrecord" in it.target } }
        SharedUi.settle()
        assertEquals("One more step", screen.binding.messageText.text.toString())

        // The questions are complete: the push turns the step into the request to send.
        CustomerData.file(ana).record = CustomerData.CreditRecord(1, "", true, 3)
        push()
        // Two record calls confirm the second push fetched the record again rather than reusing
        // the first result.
        SharedUi.settleUntil { backend.calls.count { "creditrequestrecord" in it.target } == 2 }
        SharedUi.settleUntil { screen.binding.messageText.text.toString() == "Your information is complete" }
        assertEquals("Your information is complete", screen.binding.messageText.text.toString())

        // Sent without the answers, the evaluation is refused; the retry asks for the onboarding
        // state again and, the user still being at the questions, sends the evaluation again.
        SharedUi.click(SharedUi.button(screen.binding.composeView, "Send request"))
        // Counts evaluation calls in the backend log, called again on each check.
        val evaluations = { backend.calls.count { it.target.endsWith("line-evaluation") } }
        // The first DialogInfo in the activity's fragment manager is the retry dialog, or null
        // while none is shown.
        val retry = { activity.supportFragmentManager.fragments.filterIsInstance<DialogInfo>().firstOrNull() }
        // The dialog only appears after the refused evaluation, so the wait also orders the count
        // below after that call.
        SharedUi.settleUntil { retry() != null }
        assertEquals(1, evaluations())
        // Taken before the retry, so the next check confirms exactly one more users/info call.
        val infos = backend.calls.count { it.target.endsWith("users/info") }
        retry()!!.onPrimaryClick!!()
        SharedUi.settleUntil { evaluations() == 2 }
        // The retry reads the onboarding state once more before it evaluates again.
        assertEquals(infos + 1, backend.calls.count { it.target.endsWith("users/info") })
        assertEquals(2, evaluations())
        // A refused evaluation leaves no request in the backend.
        assertEquals(null, CustomerData.file(ana).request)
    }
}
