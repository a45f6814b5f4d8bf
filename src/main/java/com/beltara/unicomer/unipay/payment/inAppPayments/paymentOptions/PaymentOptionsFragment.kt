/*
 * Shows the payment options for an instalment received through navigation arguments and sends the
 * chosen payment to a web view screen. onViewCreated styles the toolbar and status bar, gives the
 * instalment to the view model, then setUpView seeds the amounts and hosts a Compose screen. That
 * screen's state is read from the view model inside the composable lambda, and its callbacks send
 * amount edits and option picks back to the view model. Paying either navigates to the payment
 * link or, for option 2 with an invalid amount, shows an error dialog whose button resets the
 * amount.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.paymentOptions

import app.ui.base.changeStatusBarColor
import app.ui.base.setToolbarColor
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.models.PaymentLinkModelArgs
import com.beltara.unicomer.unipay.payment.R
import app.ui.binding.ComposeContainerBinding as FragmentPaymentOptionsBinding
import app.common.IconType as DialogType
import app.common.DialogInfo as ErrorDialog
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController
import androidx.core.content.ContextCompat
import app.ui.base.BaseFragment
import app.payment.options.PaymentOptionsFragmentArgs
import app.payment.options.PaymentOptionsScreen
import app.payment.options.PaymentOptionsState

/**
 * The Hilt annotation supplies the Hilt_PaymentOptionsFragment superclass over BaseFragment, which
 * is what lets viewModels() return an injected view model.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentOptionsFragment : Hilt_PaymentOptionsFragment<FragmentPaymentOptionsBinding>() {
    private val navArgs: PaymentOptionsFragmentArgs by navArgs()
    private val viewModel: PaymentOptionsViewModel by viewModels()

    override val layoutId: Int get() = R.layout.fragment_payment_options

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.status_bar))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.status_bar))
        setupToolbar()
        showToolbar()
        setupClickListeners()
        setupObservers()
        setupBackHandler()
        setToolbarTitle(requireContext().getString(R.string.payment_title))
        // The view model receives the instalment before setUpView pushes the amounts and builds
        // the screen from its values.
        viewModel.setInstallmentsData(navArgs.InstallmentToPayData)
        setUpView()
    }

    private fun openPaymentLink() {
        // The link is for the instalment's loan account, the amount of the chosen option and its
        // payment type; a null account number becomes "".
        val args =
            PaymentLinkModelArgs(
                accountNumber = navArgs.InstallmentToPayData.loanAccountId.orEmpty(),
                totalAmount = viewModel.getSelectedAmount(),
                productSku = navArgs.InstallmentToPayData.accountNumber ?: "",
                paymentType = viewModel.getPaymentTypeDescription(),
            )
        // The args travel to the web view destination, so the amount and type are fixed at the
        // moment Pay is pressed.
        findNavController().navigate(
            PaymentOptionsFragmentDirections.actionToPaymentWebViewFragment(args),
        )
    }

    private fun setUpView() {
        // Missing values fall back to "0.00" and 0.0 for the amount due, and to "" and 0.0 for the
        // pay-off, so updateAmounts never gets null.
        val amountDue = navArgs.InstallmentToPayData.amountDue ?: "0.00"
        val amountDueAmount = navArgs.InstallmentToPayData.amountDueAmount ?: 0.0
        val payOffValue = navArgs.InstallmentToPayData.payOffValue ?: ""
        val payOffAmount = navArgs.InstallmentToPayData.payOffAmount ?: 0.0
        viewModel.updateAmounts(amountDue, amountDueAmount, payOffValue, payOffAmount)
        initComposeView(
            {
                val stateUI =
                    PaymentOptionsState(
                        installmentsToPayData = navArgs.InstallmentToPayData,
                        optionSelectedIndex = viewModel.selectedOption.value,
                        optionList = viewModel.summaryItems,
                        currentSymbol = viewModel.currencySymbol,
                        country = viewModel.currencyCode,
                        enableButton = viewModel.selectedOption.value != 2 || viewModel.enteredAmountText.value.isNotEmpty(),
                        isValid = viewModel.amountValid.value,
                        minimumPayment = viewModel.minimumAmount,
                        inputAmount = viewModel.enteredAmountText.value,
                    )
                PaymentOptionsScreen(
                    state = stateUI,
                    onAmountChanged = { method: String -> viewModel.onAmountChanged(method) },
                    onPay = {
                        // Only option 2 is checked before opening the payment link
                        if (viewModel.selectedOption.value != 2) {
                            openPaymentLink()
                        } else if (!viewModel.amountValid.value) {
                            showErrorDialog()
                        } else {
                            openPaymentLink()
                        }
                    },
                    onOptionSelected = { installment -> viewModel.selectOption(installment) },
                )
            },
            binding.composeHost,
        )
    }

    private fun resetAmount() {
        viewModel.resetAmount()
    }

    private fun showErrorDialog() {
        val title = getString(R.string.error_title)
        // The body fills the message with minimumAmount as text, and the primary button clears the
        // entered amount through resetAmount; the dialog is shown on the child fragment manager
        // under the tag "error_dialog".
        ErrorDialog(
            type = DialogType.ERROR,
            title = title,
            body =
                getString(
                    R.string.error_message,
                    viewModel.minimumAmount.toString(),
                ),
            primaryButtonText = getString(R.string.error_button),
            onPrimaryClick = { resetAmount() },
        ).show(childFragmentManager, "error_dialog")
    }

    // The base fragment of the build names these toolbar and status-bar calls differently.


    private fun setupToolbar() = Unit

    /**
     * These do nothing; clicks and state already reach the view model through the Compose
     * callbacks and state built in setUpView.
     */
    private fun setupClickListeners() = Unit

    private fun setupObservers() = Unit

    private fun setupBackHandler() = Unit
}
