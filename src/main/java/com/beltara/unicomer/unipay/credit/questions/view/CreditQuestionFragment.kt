/*
 * Hosts the question form in a Compose container. It observes the view model's load and switches
 * between a progress indicator, the form, an error dialog and a retry prompt. On send it validates
 * the answers first; only then does it publish a fragment result and navigate to the credit status
 * destination, with the answers as JSON.
 */
package com.beltara.unicomer.unipay.credit.questions.view

import analytics.ConfirmDialogFragment
import analytics.UiState
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.creditstatus.CreditStatusArgs
import app.creditstatus.CreditStatusDirections
import app.ui.base.BaseFragment
import app.ui.base.setComposeContent
import app.ui.binding.ComposeContainerBinding
import com.beltara.unicomer.unipay.credit.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The credit questions (deep link creditQuestionFragment), opened by the request stepper's
 * pending "Continue": the customer's questions by section; sent, the answers go back to the
 * stepper, completed, for its "Send request" to evaluate.
 */
@AndroidEntryPoint(BaseFragment::class)
class CreditQuestionFragment : Hilt_CreditQuestionFragment<ComposeContainerBinding>() {

    private val viewModel: CreditQuestionViewModel by viewModels()

    override val layoutId: Int = R.layout.compose_container

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        observeQuestions()
    }

    private fun observeQuestions() {
        // Each call builds a new LiveData from getCreditQuestions, so the retry below starts a
        // fresh fetch with its own observer.
        viewModel.getCreditQuestions().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> showProgress()
                is UiState.Ready -> {
                    hideProgress()
                    setComposeContent({
                        CreditQuestionScreen(state.value, viewModel.catalogues, viewModel::answer) { onSendClicked() }
                    }, binding.composeHost)
                }
                is UiState.Error -> {
                    hideProgress()
                    ConfirmDialogFragment(message = state.errorMessage).show(childFragmentManager, "ConfirmDialog")
                }
                is UiState.Idle -> {
                    hideProgress()
                    // Idle is what the view model emits on a network error; the retry prompt runs
                    // the whole load again.
                    showRetryDialog { observeQuestions() }
                }
            }
        }
    }

    private fun onSendClicked() {
        // validate marks every empty required question that is shown with this message and returns
        // false, which keeps the user here with the errors visible.
        if (!viewModel.validate(getString(R.string.credit_questions_required))) return
        // The stepper listens for this result from the questions.
        setFragmentResult("CREDIT_QUESTION_FRAGMENT", bundleOf("CREDIT_QUESTIONS_DONE" to true))
        // textJson is answersJson(), which covers hidden questions too, and completed = true marks
        // the form as done in the arguments.
        navigateWithBundle(
            CreditStatusDirections.actionCreditStatus().actionId,
            CreditStatusArgs(completed = true, textJson = viewModel.answersJson()).toBundle()
        )
    }
}
