/*
 * Runs the installment calculation screen for a withdrawal: the user enters an amount, picks a
 * term and confirms through OTP and security dialogs. An amount goes to the view model's
 * requestCredit, and the screen then waits with isCalculating set. A FEES_CALCULATION push ends
 * that wait by stopping the countdown and fetching the credit quota. If the countdown runs out
 * first while still calculating, an error dialog sends the user back. Confirming runs a sales
 * evaluation, builds a Receipt from the view model's LiveData values and navigates to the payment
 * success screen.
 */
package com.beltara.unicomer.unipay.payment.velleLix.lanriRen

import base.BaseBindingFragment
import common.ErrorDialog
import common.ErrorType
import common.KeyboardVisibilityListener
import common.KeyboardVisibilityObserver
import databinding.CalculateInstallmentBinding
import components.ConfirmButton
import components.IntervalSlider
import otp.OtpChannelDialog
import security.MySecurityDialog
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermDetail
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.ui.components.model.AmountDescriptionReceiptCard
import com.beltara.unicomer.unipay.core.ui.components.model.InstallmentReceiptCard
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt
import com.beltara.unicomer.unipay.core.ui.components.model.ReceiptType
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import shared.MessageDialog
import shared.CountdownTimer
import shared.PendingOperationStore
import shared.Resource

@AndroidEntryPoint
class LanriRenZippyFragment : BaseBindingFragment<CalculateInstallmentBinding>(),
    KeyboardVisibilityListener {

    override val layoutId = R.layout.fragment_calculate_installment_zippy

    private val viewModel: LanriRenViewModel by viewModels()

    /**
     * Created and started in initTimer from initViews, so stopTimer must not run before
     * onViewCreated has reached initViews.
     */
    private lateinit var timer: CountdownTimer
    /**
     * Set only when a pending operation was found on resume; it decides whether navigateBackOrHome
     * opens home instead of popping back.
     */
    private var returnToHome = false
    /**
     * True while the keyboard is open with unsubmitted input; it stops the keyboard-close path
     * from submitting an amount a second time after an editor action already did.
     */
    private var awaitingInput = false

    private fun initViews() {
        initTimer()
        setToolbarBackground(
            ContextCompat.getDrawable(
                requireContext(),
                R.color.toolbar_background
            )
        )
        setToolbarTint(
            ContextCompat.getColor(
                requireContext(),
                R.color.toolbar_background
            )
        )
        setupToolbar()
        showToolbar()
        setupBackNavigation()
        setupLoadingOverlay()
        setupRecyclerViews()
        setToolbarTitle(resources.getString(R.string.quota_calculation_title))
    }

    private fun bindDetailsClick() {
        binding.layoutDetailsToggle.setOnClickListener { toggleQuotaDetails(it) }
    }

    /**
     * The label text doubles as the expanded or collapsed state: if it reads show_details, the
     * panel opens and the label flips to hide_details, otherwise the reverse.
     */
    private fun toggleQuotaDetails(_view: View) {
        if (binding.tvDetailsToggle.text == resources.getText(R.string.show_details)) {
            binding.tvDetailsToggle.text = resources.getText(R.string.hide_details)
            binding.layoutDetails.visibility = View.VISIBLE
            binding.ivDetailsArrow.setImageDrawable(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    com.beltara.unicomer.unipay.core.R.drawable.ic_details_expanded,
                    null
                )
            )
        } else {
            binding.tvDetailsToggle.text = resources.getText(R.string.show_details)
            binding.layoutDetails.visibility = View.GONE
            binding.ivDetailsArrow.setImageDrawable(
                ResourcesCompat.getDrawable(
                    requireContext().resources,
                    com.beltara.unicomer.unipay.core.R.drawable.ic_details_collapsed,
                    null
                )
            )
        }
    }

    private fun bindEditorAction() {
        binding.etAmount.setOnEditorActionListener { textView, actionId, _ -> onEditorAction(textView, actionId) }
    }

    /**
     * NEXT and DONE both submit the typed text as is, with no numeric check, unlike
     * autoSubmitInput.
     */
    private fun onEditorAction(textView: TextView, actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            recalculateWithAmount(textView.text.toString())
            awaitingInput = false
        }
        // Returns true for every action, so the listener reports the key event as handled,
        // including actions it ignores.
        return true
    }

    private fun initComposableViews() {
        setComposeContent({
            ConfirmButton(resources.getString(R.string.confirm_text_button), onClick = {
                showOtpDialog()
            })
        }, binding.cvConfirmButton)
    }

    private fun initTimer() {
        // On expiry the timer calls setTimeUp, which observeTimeUp turns into the workflow error
        // dialog.
        timer = CountdownTimer(viewModel.timerDuration, viewModel::setTimeUp)
        timer.start()
    }

    private fun observeAdminFees() = with(viewModel) {
        adminFees.observe(viewLifecycleOwner) { fees ->
            val displayFees = ArrayList<List<TermDetail>>()
            // The guard is needed because fees.last() throws on an empty list; an empty result
            // still recomposes the details list with nothing in it.
            if (fees.isNotEmpty()) {
                displayFees.addAll(fees.drop(1))
                displayFees.add(fees.last().drop(1))
            }
            setComposeContent({
                adminFeesContent(displayFees)
            }, binding.cvAdminFeesDetailsList)
        }
    }

    override fun onKeyboardVisibilityChanged(isVisible: Boolean) {
        // Showing the keyboard only arms awaitingInput; hiding it is what may submit the amount
        // and drop focus from the field.
        if (isVisible) {
            awaitingInput = true
        } else {
            autoSubmitInput()
            binding.etAmount.clearFocus()
        }
    }

    // Recalculates once the keyboard closes, if a valid amount was typed and not yet submitted
    private fun autoSubmitInput() {
        val input = binding.etAmount.text.toString()
        val quotaAvailable = viewModel.availableQuota.value
        if (input.toDoubleOrNull() != null &&
            awaitingInput &&
            !viewModel.isOverLimit(input) &&
            quotaAvailable?.toDoubleOrNull() != null
        ) {
            recalculateWithAmount(input)
            awaitingInput = false
        }
    }

    override fun onResume() {
        super.onResume()
        // The progress view is shown again on return only while a calculation is pending and the
        // timer has not expired; any other state clears it.
        if (viewModel.isCalculating.value == true && viewModel.timeUp.value == false) {
            showProgress(getString(R.string.label_description_progress_view))
        } else {
            hideLoading()
        }
        checkPendingOperation(requireContext())
        // A new keyboard observer is created on each resume and reports changes to
        // onKeyboardVisibilityChanged.
        KeyboardVisibilityObserver(requireActivity() as AppCompatActivity, binding.root, ::onKeyboardVisibilityChanged)
    }

    override fun onPause() {
        super.onPause()
        hideLoading()
    }

    private fun checkPendingOperation(context: Context) {
        val pendingOperationStore = PendingOperationStore.instance
        // Clearing the store right away means a stored operation triggers the home redirect and
        // quota refresh once per entry.
        if (pendingOperationStore.read(context).isNotEmpty()) {
            returnToHome = true
            pendingOperationStore.clear(context)
            hideLoading()
            observeCreditQuota()
        }
    }

    private fun observeCreditQuota() {
        // Each call observes the LiveData returned by a new fetchCreditQuota call; the retry
        // dialog calls this method again instead of reusing the old stream.
        viewModel.fetchCreditQuota().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Empty -> {
                    hideLoadingIndicator()
                    viewModel.setCalculating(false)
                    showRetryDialog {
                        observeCreditQuota()
                    }
                }

                is Resource.Success -> {
                    hideLoading()
                    viewModel.setCalculating(false)
                    viewModel.setCreditQuota(result.data)
                }

                is Resource.Error -> {
                    viewModel.setCalculating(false)
                    hideLoading()
                    // Dismissing the error leaves the screen, going home if a pending operation
                    // was handled.
                    MessageDialog(result.message, onDismiss = { navigateBackOrHome() }).show(
                        childFragmentManager,
                        "ErrorDialog"
                    )
                }

                is Resource.Loading -> {
                    // Loading also clears isCalculating, so a time-up during the quota fetch no
                    // longer shows the workflow error.
                    viewModel.setCalculating(false)
                    showProgress(getString(R.string.label_description_progress_view))
                }
            }
        }
    }

    private fun observeInputs() = with(viewModel) {
        selectedTerm.observe(viewLifecycleOwner) {
            viewModel.onTermSelected(it)
        }
        termOptions.observe(viewLifecycleOwner) {
            setSliderIntervals(it)
        }
    }

    private fun observeTimeUp() = with(viewModel) {
        timeUp.observe(viewLifecycleOwner) { isTimeUp ->
            if (isTimeUp) showWorkflowError()
        }
    }

    private fun observeSalesEvaluation() {
        viewModel.evaluateSale().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Resource.Empty -> {
                    hideLoadingIndicator()
                    showRetryDialog {
                        observeSalesEvaluation()
                    }
                }

                is Resource.Success -> {
                    hideLoadingIndicator()
                    // A response with null data yields salesEvaluationId 0 in the receipt.
                    viewModel.setReceipt(buildReceipt(result.data.response.data?.salesEvaluationId ?: 0))
                    navigateToPaymentSuccess()
                }

                is Resource.Error -> {
                    hideLoadingIndicator()
                    // Unlike the quota error, this dialog keeps the user on the screen so they can
                    // confirm again.
                    MessageDialog(result.message)
                        .show(childFragmentManager, "ConfirmWithdrawDialogError")
                }

                is Resource.Loading -> onSalesEvaluationReady()
            }
        }
    }

    private fun navigateToPaymentSuccess() =
        navigateTo("android-app://com.beltara.unicomer.unipay.payment.payment_successful/paymentSuccessfulMain")

    private fun showWorkflowError() {
        // The dialog appears only while isCalculating is true, so a time-up after the fees push or
        // a failed request is ignored.
        if (viewModel.isCalculating.value == true) {
            hideLoading()
            ErrorDialog(
                ErrorType.SORRY,
                getString(R.string.we_are_sorry),
                getString(R.string.txt_message_sorry_network_error_dialog),
                retryAction = { navigateBackOrHome() }
            ).show(childFragmentManager, "WorkflowError")
        }
    }

    private fun stopTimer() = timer.stop()

    @SuppressLint("SetTextI18n")
    private fun showSelectedTerm(term: String) {
        binding.layoutTermSlider.visibility = View.GONE
        binding.layoutSingleTerm.visibility = View.VISIBLE
        // With one term, the slider is replaced by a fixed label such as "12 months", and that
        // term becomes the selection.
        binding.tvSingleTerm.text = "$term ${requireContext().getString(R.string.months_label)}"
        // toInt throws NumberFormatException if the term string is not an integer.
        viewModel.setSelectedTerm(term.toInt())
    }

    private fun showNoTermsError() {
        MessageDialog(getString(R.string.no_terms_available), onDismiss = { navigateBackOrHome() }).show(
            childFragmentManager, "ErrorMessage"
        )
    }

    private fun showOtpDialog() {
        val dialog = OtpChannelDialog()
        // In this code the security dialog, and with it the sales evaluation, is reached only
        // through the OTP dialog's resend callback.
        dialog.setOnResend {
            showSecurityDialog()
        }
        dialog.show(parentFragmentManager, "OtpChannelDialog")
    }

    private fun showSecurityDialog() =
        MySecurityDialog.newInstance(getString(R.string.security_dialog_message)).apply {
            setOnConfirm {
                observeSalesEvaluation()
            }
            show(parentFragmentManager, "MySecurityDialog")
        }

    /**
     * Missing view model values fall back to empty strings and an empty fee list, so the receipt
     * can always be built; termDetail may stay null.
     */
    private fun buildReceipt(salesEvaluationId: Int): Receipt = Receipt(
        type = ReceiptType.WITHDRAW,
        amountBilled = AmountDescriptionReceiptCard(viewModel.withdrawTotal.value ?: "", getString(R.string.text_withdraw_total)),
        note = InstallmentReceiptCard(
            viewModel.installmentAmount.value ?: "",
            viewModel.selectedTerm.value?.toString() ?: ""
        ),
        installmentFees = viewModel.adminFees.value ?: emptyList(),
        amount = viewModel.availableQuota.value ?: "",
        date = viewModel.requestDate.value ?: "",
        salesEvaluationId = salesEvaluationId,
        termDetail = viewModel.selectedTermDetail.value
    )

    private fun setSliderIntervals(it: List<String>) {
        // With several terms the last one is preselected and the slider starts at its index: for
        // ["6","12","24"] the selected term is 24 at index 2, and moving to index 0 selects 6.
        if (it.size > 1) {
            viewModel.setSelectedTerm(it.last().toInt())
            setComposeContent({
                activity?.run {
                    IntervalSlider(it, it.size - 1, this, onValueChanged = { value ->
                        viewModel.setSelectedTerm(it[value].toInt())
                    })
                }
            }, binding.sliderWithIntervals)
        } else if (it.size == 1) showSelectedTerm(it.first())
        else if (viewModel.isCalculating.value == false) showNoTermsError()
    }

    private fun recalculateWithAmount(amountToCalculate: String) {
        viewModel.requestCredit(amountToCalculate).observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Empty -> {
                    hideLoadingIndicator()
                    viewModel.setCalculating(false)
                    showRetryDialog {
                        recalculateWithAmount(amountToCalculate)
                    }
                }

                is Resource.Success -> {
                    // Success only means the request was accepted; isCalculating stays true until
                    // the FEES_CALCULATION push or a later quota response clears it.
                    viewModel.setCalculating(true)
                    hideKeyboard()
                }

                is Resource.Error -> {
                    hideKeyboard()
                    hideLoading()
                    viewModel.setCalculating(false)
                    MessageDialog(response.message).show(childFragmentManager, "RecalculateErrorDialog")
                }

                is Resource.Loading -> {
                    showProgress(getString(R.string.label_description_progress_view))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the countdown so setTimeUp does not fire after the view and its observers are
        // gone.
        stopTimer()
    }

    override fun onPushNotification(pushNotification: PushNotification) {
        when (pushNotification.event) {
            NotificationIdentifier.SALES_STATUS.name -> {
                hideLoadingIndicator()
            }

            NotificationIdentifier.FEES_CALCULATION.name -> {
                viewModel.setCalculating(false)
                // Fees arrived in time, so the countdown is stopped before the quota is fetched.
                stopTimer()
                hideLoading()
                observeCreditQuota()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Hands the view model and the view lifecycle to the data binding layout so its bound
            // fields update while the view is alive.
            viewModel = this@LanriRenZippyFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        initViews()
        initComposableViews()
        observeTimeUp()
        bindDetailsClick()
        bindEditorAction()
        observeInputs()
        observeAdminFees()
        // A stored pending operation makes the screen leave right after setup, through a posted
        // action rather than during onViewCreated.
        if (PendingOperationStore().read(requireContext()).isNotEmpty()) {
            postAction { navigateBackOrHome() }
        }
    }

    private fun navigateBackOrHome() {
        if (!returnToHome) {
            popBack()
        } else {
            navigateTo("android-app://com.beltara.unicomer.unipay.home/homeScreenFragment")
        }
        // Resetting the flag means only one navigation goes home; later exits pop back.
        returnToHome = false
    }
}
