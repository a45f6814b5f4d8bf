package com.beltara.unicomer.unipay.payment.inAppPayments.paymentOptions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.models.PaymentLinkModelArgs
import com.beltara.unicomer.unipay.payment.R
import databinding.FragmentPaymentOptionsBinding
import dialogs.DialogType
import dialogs.ErrorDialog
import dk.b_2
import navigation.navigateSafely
import r3.d_2
import textutils.buildSpannableMessage
import ui.BaseFragment
import ui.PaymentOptionsFragmentArgs
import ui.PaymentOptionsScreen
import ui.PaymentOptionsUI
import ui.PaymentOptionsViewModel

@b_2
class PaymentOptionsFragment : BaseFragment<FragmentPaymentOptionsBinding>() {
    private val navArgs: PaymentOptionsFragmentArgs by navArgs()
    private val viewModel: PaymentOptionsViewModel by viewModels()

    override fun getLayoutResId(): Int = R.layout.fragment_payment_options

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Ties binding updates to the view's lifecycle rather than the fragment's, which can
        // outlive its view.
        binding.lifecycleOwner = viewLifecycleOwner
        setToolbarColor(d_2.b_2.a(requireContext(), R.color.status_bar))
        changeStatusBarColor(d_2.b_2.a(requireContext(), R.color.status_bar))
        setupToolbar()
        showToolbar()
        setupClickListeners()
        setupObservers()
        setupBackHandler()
        setToolbarTitle(requireContext().getString(R.string.payment_title))
        // This must run before setUpView, because the screen state built there reads the
        // installment count and options from the view model.
        viewModel.setInstallmentData(navArgs.installmentsToPay)
        setUpView()
    }

    private fun openPaymentLink() {
        // Both documentNumber and accountNumber take the installment's account number, and a null
        // account number becomes "".
        val args =
            PaymentLinkModelArgs(
                documentNumber = navArgs.installmentsToPay.accountNumber ?: "",
                currency = viewModel.currentCurrency(),
                accountNumber = navArgs.installmentsToPay.accountNumber ?: "",
                paymentMethodSelected = viewModel.currentPaymentMethod(),
            )
        navigateSafely(
            PaymentLinkDirections.toPaymentLink(args),
        )
    }

    private fun setUpView() {
        // Missing amounts fall back to "0.00" for the shown amount due, 0.0 for the numeric
        // amounts and "" for the payoff text, so updateAmounts never receives null.
        val amountDue = navArgs.installmentsToPay.amountDue ?: "0.00"
        val amountDueAmount = navArgs.installmentsToPay.amountDueAmount ?: 0.0
        val payOffValue = navArgs.installmentsToPay.payOffValue ?: ""
        val payOffAmount = navArgs.installmentsToPay.payOffAmount ?: 0.0
        viewModel.updateAmounts(amountDue, amountDueAmount, payOffValue, payOffAmount)
        setComposeContent(
            {
                val stateUI =
                    PaymentOptionsUI(
                        installmentsToPay = navArgs.installmentsToPay,
                        installmentCount = viewModel.installmentCount.value,
                        installmentOptions = viewModel.installmentOptions,
                        selectedInstallment = viewModel.selectedInstallment,
                        amountPay = viewModel.payOffValueText,
                        isInstallmentEnabled = viewModel.isInstallmentEnabled.value,
                        isPayOffEnabled = viewModel.isPayOffEnabled.value,
                        payOffValue = viewModel.amountDueValue,
                        selectedMethod = viewModel.paymentMethod.value,
                    )
                PaymentOptionsScreen(
                    state = stateUI,
                    onMethodSelected = { method: String -> viewModel.onValueChanged(method) },
                    onPay = {
                        // Only option 2 is checked before opening the payment link
                        if (viewModel.installmentCount.value != 2) {
                            openPaymentLink()
                        } else if (viewModel.hasInvalidAmount()) {
                            showErrorDialog()
                        } else {
                            openPaymentLink()
                        }
                    },
                    onInstallmentSelected = { installment -> viewModel.onInstallmentSelected(installment) },
                )
            },
            binding.composeContainer,
        )
    }

    /**
     * Clears the value entered for the current method; the error dialog's right button calls this.
     */
    private fun resetAmount() {
        viewModel.onValueChanged("")
    }

    private fun showErrorDialog() {
        val title = getString(R.string.error_title)
        // Shown on childFragmentManager with the tag "error_dialog", so the dialog belongs to this
        // fragment.
        ErrorDialog(
            type = DialogType.CUSTOM,
            title = title,
            htmlBody =
                buildSpannableMessage(
                    requireContext(),
                    R.string.error_message,
                    viewModel.errorMessage.value,
                ),
            btnRightText = getString(R.string.error_button),
            icon = R.drawable.ic_error,
            onRight = { resetAmount() },
        ).show(childFragmentManager, "error_dialog")
    }
}
