/*
 * Shows the outcome of a withdrawal or a payment as a receipt, picking the status layout from a
 * sale status fetched through ReceiptViewModel. On view creation a CountdownTimer starts and
 * passes its callback value into the view model's sending flag; if sending turns true while
 * loading is still true, a "loan cannot be processed" dialog appears. A SALES_STATUS push, or a
 * sale id left in PendingSaleStore, calls getSaleStatus. That method matches the stored receipt
 * against the returned sales and hands the status string to showReceipt. Back navigation goes home
 * or to the pending history list, depending on the receipt type.
 */
package com.beltara.unicomer.unipay.core.ui.components.view

import common.DialogIcon
import common.InfoDialog
import common.PaymentSuccessLayout
import buttons.BackHomeButton
import buttons.ShareButton
import dialogs.CashLoanReadyDialog
import dialogs.ErrorDialog
import P2.d_2
import databinding.ReceiptBinding
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.core.R
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt
import com.beltara.unicomer.unipay.core.ui.components.model.ReceiptType
import com.beltara.unicomer.unipay.core.ui.components.viewmodel.ReceiptViewModel
import shared.CountdownTimer
import shared.PendingSaleStore
import shared.Resource
import shared.WithdrawErrorDialog
import base.BaseFragment
import ki.b_2

@b_2
class ReceiptFragment : BaseFragment<ReceiptBinding>() {

    /**
     * Holds the receipt, the loading and sending flags and the error state that every observer
     * below reads; scoped to this fragment by viewModels().
     */
    private val viewModel by viewModels<ReceiptViewModel>()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_receipt
    }

    /**
     * Assigned by startTimer during onViewCreated, so stopTimer and onDestroy rely on that having
     * run first.
     */
    private lateinit var timer: CountdownTimer

    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        // Any other push event is ignored here; a status push refetches the sale status and then
        // stops the countdown started in onViewCreated.
        if (pushNotification.event == "SALES_STATUS") {
            hideProgressView()
            getSaleStatus()
            stopTimer()
        }
    }

    private fun refreshScreen() {
        // Progress appears only while a status is awaited and the countdown has not flagged
        // sending; a null sending compares unequal to false, so loading true with sending null
        // shows nothing.
        if (viewModel.loading.value == true && viewModel.sending.value == false) {
            showProgress(getString(R.string.label_description_progress_view))
        }
        // The toolbar icon, its tint and its title are rebuilt on every resume.
        resetNavigation()
        resetNavigationIcon()
        setNavigationIcon(d_2.f(requireContext(), R.color.toolbar_icon))
        setNavigationIconColor(d_2.e_2.a(requireContext(), R.color.toolbar_icon))
        setToolbarTitle(getString(R.string.receipt_screen_title))
    }

    override fun onPause() {
        super.onPause()
        // refreshScreen shows the progress again on resume if loading is still true.
        hideProgress()
    }

    override fun onResume() {
        super.onResume()
        refreshScreen()
        // Only registers the back handler; nothing is navigated until back is pressed.
        navigateToHome()
    }

    private fun navigateToHome() {
        setOnBackPressed {
            navigateTo("android-app://com.beltara.unicomer.unipay.home/homeScreenFragment")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initComposeViews()
        // The countdown starts before the pending sale check, so it runs even when no stored sale
        // id triggers a fetch.
        startTimer()
        checkPendingSaleStatus(requireContext())
        observeErrors()
        observeTimeUp()
    }

    private fun initComposeViews() {
        binding.lifecycleOwner = viewLifecycleOwner
        setComposeContent({
            ShareButton(
                text = getString(R.string.fprs_button_share_receipt),
                enabled = true,
                onClick = {
                    showPaymentSuccessful()
                }
            )
        }, binding.buttonDownloadReceipt)
        setComposeContent({
            BackHomeButton(
                text = getBackButtonText(),
                backgroundColor = R.color.back_home_button,
                onClick = {
                    navigateBack()
                }
            )
        }, binding.buttonBackHome)
    }

    private fun startTimer() {
        // Each callback value goes straight to setSending; observeTimeUp reacts once it becomes
        // true.
        timer = CountdownTimer(viewModel.currency) {
            viewModel.setSending(it)
        }
        timer.start()
    }

    private fun stopTimer() {
        timer.stop()
    }

    private fun showWorkflowError() {
        // Once getSaleStatus has set loading to false, a later time-up shows no dialog.
        if (viewModel.loading.value == true) {
            hideProgress()
            InfoDialog(
                icon = DialogIcon.SORRY,
                title = getString(R.string.we_are_sorry),
                subtitle = getString(R.string.txt_loan_can_not_be_processed),
                buttonPrimaryText = getString(R.string.button_accept),
                onClickPrimary = {
                    navigateBack()
                }
            ).show(childFragmentManager, "WorkflowError")
        }
    }

    private fun observeErrors() {
        viewModel.hasError.observe(viewLifecycleOwner) { hasError ->
            if (hasError) {
                // The code "SaleIdNotFound" gets the generic ErrorDialog, which goes back and
                // resets the back stack. Every other error shows the view model's message, or
                // "Unexpected Error" when it is null, and leads to the cash quoter.
                if (viewModel.errorCode.value == "SaleIdNotFound") {
                    ErrorDialog(
                        onClickPrimary = {
                            navigateBack()
                            resetBackStack()
                        }
                    ).show(childFragmentManager, "ErrorDialog")
                } else {
                    WithdrawErrorDialog(
                        errorMessage = viewModel.errorMessage.value ?: "Unexpected Error",
                        onClickPrimary = {
                            navigateToCashQuoter()
                        }
                    ).show(childFragmentManager, "GetWithdrawStatusDialogError")
                }
            }
        }
    }

    private fun observeTimeUp() {
        viewModel.sending.observe(viewLifecycleOwner) { sending ->
            if (sending) {
                showWorkflowError()
            }
        }
    }

    private fun navigateToCashQuoter() {
        navigateTo("android-app://com.beltara.unicomer.unipay.payment.cash_loan.cash_quoter/cashQuoterFragment")
    }

    private fun navigateBack() {
        resetBackStack()
        // Every type other than PAYMENT_HISTORY_DETAIL, a null receipt included, clears the back
        // stack onto the approved home screen.
        if (viewModel.receipt?.type != ReceiptType.PAYMENT_HISTORY_DETAIL) {
            navigateToAndClearBackStack("android-app://com.beltara.unicomer.unipay.home/homeStatusApprovedFragment")
        } else {
            navigateTo("android-app://com.beltara.unicomer.unipay.payment.payment_gateway.common/pendingHistoryFragment")
        }

    }

    /**
     * Uses the same type test as navigateBack, so the label names the screen the button leads to.
     */
    private fun getBackButtonText(): String {
        return getString(
            if (viewModel.receipt?.type != ReceiptType.PAYMENT_HISTORY_DETAIL)
                R.string.fprs_button_back_to_home else R.string.fprs_button_back_to_history
        )
    }

    private fun getSaleStatus() {
        // Runs from the push handler, from checkPendingSaleStatus and from the Retry dialog, which
        // calls this method again.
        viewModel.getSaleStatus().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {}
                is Resource.Error -> {
                    viewModel.setLoading(false)
                    hideProgress()
                }

                is Resource.Success -> {
                    // With a null receipt nothing is drawn, but progress is still hidden and
                    // loading cleared.
                    viewModel.receipt?.let { receipt ->
                        val status = resource.data.sales.find {
                            it?.salesId?.toInt() == receipt.salesEvaluationId
                        }?.status ?: "REJECTED"
                        showReceipt(receipt, status)
                    }
                    hideProgress()
                    viewModel.setLoading(false)
                }

                is Resource.Retry -> {
                    hideProgress()
                    showDialog {
                        getSaleStatus()
                    }
                }
            }
        }
    }

    private fun showReceipt(receipt: Receipt, status: String) {
        // Only WITHDRAW uses the status; PAYMENT and PAYMENT_HISTORY_DETAIL draw the same way for
        // any status, and other types draw nothing.
        when (receipt.type) {
            ReceiptType.WITHDRAW -> {
                showWithdrawView(receipt, status)
                binding.tvReceiptTitle.text = getString(R.string.withdraw_receipt_title)
            }

            ReceiptType.PAYMENT_HISTORY_DETAIL -> {
                showPaymentHistoryDetail(receipt)
            }

            ReceiptType.PAYMENT -> {
                showPaymentView(receipt)
                binding.tvReceiptTitle.text = getString(R.string.payment_receipt_title)
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    fun showInstallment(receipt: Receipt) {
        binding.paymentSuccessfulConstrainedButtons.visibility = View.VISIBLE
        binding.containerInstallment.visibility = View.VISIBLE
        binding.tvMonthlyInstallment.text = receipt.installmentCard.monthlyInstallment
        // Term 12 shows as "12 " followed by the months label.
        binding.tvTerm.text = receipt.installmentCard.term.toString() + " " + getString(R.string.label_months)
    }

    private fun checkPendingSaleStatus(context: Context) {
        val saleId = PendingSaleStore.repository.getSaleId(context)
        // The stored id is cleared before fetching, so a later fragment does not fetch again for
        // the same id; an empty id skips the fetch.
        if (saleId.isNotEmpty()) {
            PendingSaleStore.repository.clearSaleId(context)
            getSaleStatus()
        }
    }

    private fun setupAdminFees(receipt: Receipt) {
        // The last entry of the last card is the total, shown on its own
        binding.tvTotalAdminFees.text = receipt.adminFeesCard.last().last().value
        // Precondition: adminFeesCard and its last card are non-empty, or last() throws. For cards
        // [[a,b],[c,total]], total's value goes to tvTotalAdminFees and the details show
        // [[a,b],[c]].
        val cards = receipt.adminFeesCard.dropLast(1).toMutableList()
        cards.add(receipt.adminFeesCard.last().dropLast(1))
        setComposeContent({
            AdminFees(cards = cards)
        }, binding.cvAdminFeesDetails)
    }

    /**
     * Collapses the status layouts and info containers before showWithdrawView reveals one of
     * them.
     */
    private fun hideAllViews() {
        binding.layoutSuccess.container.visibility = View.GONE
        binding.paymentSuccessfulConstrainedButtons.visibility = View.GONE
        binding.layoutInProgress.container.visibility = View.GONE
        binding.layoutRejected.container.visibility = View.GONE
        binding.containerRejectedInfo.visibility = View.GONE
        binding.containerPendingInfo.visibility = View.GONE
        binding.containerInstallment.visibility = View.GONE
    }

    private fun showInProgressView(receipt: Receipt) {
        binding.layoutInProgress.container.visibility = View.VISIBLE
        binding.layoutInProgress.tvAmount.text = receipt.totalAmount
        binding.layoutInProgress.tvLabel.text = getString(R.string.receipt_amount_label)
        // In progress hides the approved info and shows the pending info, the same pair the
        // rejected view sets.
        binding.containerApprovedInfo.visibility = View.GONE
        binding.containerPendingInfo.visibility = View.VISIBLE
        setupAdminFees(receipt)
    }

    private fun showPaymentHistoryDetail(receipt: Receipt) {
        // History details hide the status block and show only installment and fee details.
        binding.containerPaymentStatus.visibility = View.GONE
        showInstallment(receipt)
        setupAdminFees(receipt)
    }

    fun showPaymentView(receipt: Receipt) {
        binding.layoutSuccess.tvStatus.visibility = View.GONE
        binding.layoutSuccess.tvStoreName.visibility = View.VISIBLE
        binding.layoutSuccess.tvAmount.text = receipt.totalAmount
        binding.layoutSuccess.tvStoreName.text = receipt.storeName.orEmpty()
        binding.layoutSuccess.tvDate.text = receipt.time
        showInstallment(receipt)
        setupAdminFees(receipt)
    }

    private fun showRejectedView(receipt: Receipt) {
        binding.layoutRejected.container.visibility = View.VISIBLE
        binding.layoutRejected.tvAmount.text = receipt.totalAmount
        binding.layoutRejected.tvLabel.text = getString(R.string.receipt_amount_label)
        binding.containerRejectedInfo.visibility = View.VISIBLE
        binding.containerApprovedInfo.visibility = View.GONE
        binding.containerPendingInfo.visibility = View.VISIBLE
        // The rejected state also drops the receipt card's elevation to zero.
        binding.cardReceipt.cardElevation = 0F
    }

    private fun showApprovedView(receipt: Receipt) {
        binding.layoutSuccess.tvTitle.text = getString(R.string.receipt_approved_title)
        binding.layoutSuccess.container.visibility = View.VISIBLE
        binding.layoutSuccess.tvAmount.text = receipt.totalAmount
        binding.layoutSuccess.tvDate.text = receipt.time
        binding.layoutSuccess.tvStatus.text = getString(R.string.receipt_amount_label)
        binding.containerApprovedInfo.visibility = View.VISIBLE
        binding.buttonDownloadReceipt.visibility = View.VISIBLE
        setupAdminFees(receipt)
    }

    private fun showWithdrawView(receipt: Receipt, status: String) {
        hideAllViews()
        // The installment block is shown for every withdraw status, including unmatched ones that
        // reveal no status layout.
        showInstallment(receipt)
        // AML_VALIDATION and ANALYSIS share the in-progress view; any unlisted status leaves only
        // the installment block visible.
        when (status) {
            "APPROVED" -> {
                // Only the approved status shows the ready dialog, on the parent fragment manager,
                // and then starts the voucher request through observeStateForType.
                showVelleLixReadyDialog()
                showApprovedView(receipt)
                observeStateForType(receipt.type)
            }

            "AML_VALIDATION" -> {
                showInProgressView(receipt)
            }

            "ANALYSIS" -> {
                showInProgressView(receipt)
            }

            "REJECTED" -> {
                showRejectedView(receipt)
            }

            else -> {}
        }
    }

    private fun showVelleLixReadyDialog() {
        CashLoanReadyDialog().show(parentFragmentManager, "CashLoanReadyDialog")
    }

    private fun observeStateForType(receiptType: ReceiptType) {
        when (receiptType) {
            ReceiptType.WITHDRAW -> observeWithdrawState()
            else -> {}
        }
    }

    private fun observeWithdrawState() {
        // The LiveData is observed with an empty body; its results are not used.
        viewModel.sendVelleLixVoucher().observe(viewLifecycleOwner) { }
    }

    private fun showPaymentSuccessful() {
        // The buttons are hidden while the layout is shared, so they stay out of what shareLayout
        // receives, and then made visible again.
        binding.paymentSuccessfulConstrainedButtons.visibility = View.GONE
        PaymentSuccessLayout.shareLayout(
            binding.paymentSuccessfulConstrained,
            binding.paymentSuccessfulConstrainedButtons,
            requireActivity()
        )
        binding.paymentSuccessfulConstrainedButtons.visibility = View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's preferences and stops the countdown when the fragment itself is
        // destroyed.
        viewModel.clearPreferences()
        timer.stop()
    }
}
