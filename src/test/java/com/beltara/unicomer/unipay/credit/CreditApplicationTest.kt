package com.beltara.unicomer.unipay.credit

import analytics.NotificationService
import app.common.DialogInfo
import app.creditstatus.CreditStatusArgs
import app.creditstatus.CreditStatusDirections
import com.beltara.unicomer.status.CreditStatusFragment
import com.beltara.unicomer.unipay.AppLauncher
import com.beltara.unicomer.unipay.NavigationActivity
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.sharedui.SharedUi
import com.beltara.unicomer.unipay.shell.Shell
import localbackend.CustomerData
import localbackend.LocalBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * CRD-1 from the app's start: the PIN login's STEPPER redirect opens the credit request stepper,
 * whose "send request" submits the answers for the line evaluation.
 */
@RunWith(RobolectricTestRunner::class)
class CreditApplicationTest {
    private val backend = LocalBackend.start()

    @After
    fun close() = Credit.close(backend)

    private fun stepper(): Pair<NavigationActivity, CreditStatusFragment> {
        val ana = Credit.applicant(backend)
        CustomerData.file(ana).kycStatus = "APPROVED"
        val activity = Credit.logIn(ana)
        return activity to Shell.awaitScreen<CreditStatusFragment>(activity)
    }

    private fun CreditStatusFragment.texts() =
        (listOf(binding.messageText.text.toString(), binding.detailText.text.toString()) + Shell.texts(binding.composeView)).distinct()

    @Test
    fun theAnswersAreSentForEvaluationAndTheRequestIsKept() {
        val (activity, pending) = stepper()
        assertEquals(listOf("One more step", "Complete your personal information", "Continue"), pending.texts())

        // The credit questions hand their answers on through the stepper's action.
        val answers = """[{"identifier":"monthlyIncome","answer":"1,000"}]"""
        pending.navController.navigate(CreditStatusDirections.actionCreditStatus().actionId, CreditStatusArgs(true, answers).toBundle())
        SharedUi.settleUntil { AppLauncher.shownScreen(activity).let { it !== pending && it?.isResumed == true } }
        val screen = Shell.awaitScreen<CreditStatusFragment>(activity)
        assertEquals(listOf("Your information is complete", "Send your request for evaluation", "Send request"), screen.texts())

        SharedUi.click(SharedUi.button(screen.binding.composeView, "Send request"))
        val ana = backend.state.users.single()
        SharedUi.settleUntil { !Shell.session().currentUser?.creditRequestId.isNullOrEmpty() }
        val request = CustomerData.file(ana).request!!
        assertEquals(1500.0, request.limit, 0.0)
        assertEquals(request.id, Shell.session().currentUser?.creditRequestId)
    }

    @Test
    fun aStatusPushReadsTheRecordAndARefusedEvaluationIsRetriedThroughTheOnboardingState() {
        val (activity, screen) = stepper()
        val ana = backend.state.users.single()
        val push = { NotificationService.getInstance().postNotification(PushNotification(event = "CREDIT_STATUS")); SharedUi.settle() }

        // No record yet: the backend answers 400, which the stepper keeps as pending.
        push()
        SharedUi.settleUntil { backend.calls.any { "creditrequestrecord" in it.target } }
        SharedUi.settle()
        assertEquals("One more step", screen.binding.messageText.text.toString())

        // The questions are complete: the push turns the step into the request to send.
        CustomerData.file(ana).record = CustomerData.CreditRecord(1, "", true, 3)
        push()
        SharedUi.settleUntil { backend.calls.count { "creditrequestrecord" in it.target } == 2 }
        SharedUi.settleUntil { screen.binding.messageText.text.toString() == "Your information is complete" }
        assertEquals("Your information is complete", screen.binding.messageText.text.toString())

        // Sent without the answers, the evaluation is refused; the retry asks for the onboarding
        // state again and, the user still being at the questions, sends the evaluation again.
        SharedUi.click(SharedUi.button(screen.binding.composeView, "Send request"))
        val evaluations = { backend.calls.count { it.target.endsWith("line-evaluation") } }
        val retry = { activity.supportFragmentManager.fragments.filterIsInstance<DialogInfo>().firstOrNull() }
        SharedUi.settleUntil { retry() != null }
        assertEquals(1, evaluations())
        val infos = backend.calls.count { it.target.endsWith("users/info") }
        retry()!!.onPrimaryClick!!()
        SharedUi.settleUntil { evaluations() == 2 }
        assertEquals(infos + 1, backend.calls.count { it.target.endsWith("users/info") })
        assertEquals(2, evaluations())
        assertEquals(null, CustomerData.file(ana).request)
    }
}
