package com.beltara.unicomer.unipay.payment.assistance

import W.G_2
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import paymentassistance.AssistanceFragmentArgs
import paymentassistance.AssistanceScreen
import paymentassistance.AssistanceViewModel
import paymentassistance.BaseAssistanceFragment
import paymentbinding.FragmentAssistanceBinding

@AndroidEntryPoint
@G_2
internal class AssistanceFragment : BaseAssistanceFragment<FragmentAssistanceBinding>() {
    val viewModel: AssistanceViewModel by viewModels()
    val args: AssistanceFragmentArgs by navArgs()

    override fun getLayoutResId(): Int = R.layout.fragment_assistance

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Ties data binding observers to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Order matters: updateLabels fills viewModel.toolbarTitle, which setupViews reads when it
        // sets the toolbar title.
        updateLabels()
        setupViews()
        initComposableViews()
    }

    fun updateLabels() {
        val vm = viewModel
        // Only the exact string "CASH_LOAN" selects the cash loan texts; any other product type,
        // including an unknown one, gets the generic assistance texts.
        if (args.productType == "CASH_LOAN") {
            vm.toolbarTitle = getString(R.string.assistance_cash_loan_title)
            vm.descriptionRes.intValue = R.string.assistance_cash_loan_description
            vm.levelTitle.value = getString(R.string.assistance_cash_loan_headline)
        } else {
            vm.toolbarTitle = getString(R.string.assistance_title)
            vm.descriptionRes.intValue = R.string.assistance_description
            vm.levelTitle.value = getString(R.string.assistance_headline)
        }
        vm.loanAmount = args.amount.toDouble()
        // loanAmount is assigned first so recalculate() runs with this screen's amount.
        viewModel.recalculate()
    }

    private fun setupViews() {
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.assistance_background))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), R.color.assistance_background))
        showBackButton()
        showToolbar()
        hideBottomNavigation()
        hideToolbarLogo()
        hideToolbarMenu()
        setToolbarTitle(viewModel.toolbarTitle)
    }

    fun initComposableViews() {
        setComposeContent({
            // Toggling the agreement stores the new choice before calling recalculate(), so the
            // recalculation sees the updated value.
            AssistanceScreen(
                descriptionRes = viewModel.descriptionRes.intValue,
                levelTitle = viewModel.levelTitle.value,
                nextAmount = viewModel.nextAmount.doubleValue,
                nextDate = viewModel.nextDate,
                createFirstPayment = viewModel.firstPayment,
                outstandingBalance = viewModel.outstandingBalance,
                preferenceAgreement = viewModel.agreementAccepted.value,
                benefits = listOf(
                    "**Pago de hasta 3** cuotas por desempleo.",
                    "**Pago del saldo total** de la deuda en caso de fallecimiento.",
                    "**Asistencias** como médico telefónico, ambulancia, grúa, plomero, electricista y más."
                ),
                onStaticActionClicked = {},
                onCallbackClicked = {},
                onAgreementToggled = { isChecked ->
                    viewModel.agreementAccepted.value = isChecked
                    viewModel.recalculate()
                }
            )
        }, binding.composeContainer)
    }
}
