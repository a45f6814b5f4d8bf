/*
 * Shows a payment assistance screen. On view creation it picks the toolbar title and screen title
 * resource from the navigation argument's installment variant, and seeds the view model's amount
 * from the total amount argument. It then styles the toolbar and status bar and hosts a Compose
 * AssistanceScreen fed from view model state. The order in onViewCreated matters: updateLabels
 * must run before setupViews and initComposableViews, because both read toolbarTitle and titleRes.
 * Toggling the screen's option writes the view model's agreed flag and recomputes the amount.
 */
package com.beltara.unicomer.unipay.payment.assistance

import androidx.compose.material.ExperimentalMaterialApi
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.payment.R
import dagger.hilt.android.AndroidEntryPoint
import paymentassistance.AssistanceFragmentArgs
import payment.assistance.ui.AssistanceScreen
import app.ui.base.BaseFragment as BaseAssistanceFragment
import paymentbinding.FragmentAssistanceBinding

@AndroidEntryPoint(BaseAssistanceFragment::class)
@ExperimentalMaterialApi
internal class AssistanceFragment : Hilt_AssistanceFragment<FragmentAssistanceBinding>() {
    val viewModel: AssistanceViewModel by viewModels()
    val args: AssistanceFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_assistance

    /** The toolbar's title and the screen's title, chosen by the purchase's variant. */
    private var toolbarTitle = ""
    /**
     * Both defaults are replaced in updateLabels before setupViews or the composable reads them.
     */
    private var titleRes = R.string.assistance_title

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        updateLabels()
        setupViews()
        initComposableViews()
    }

    fun updateLabels() {
        val vm = viewModel
        // Only the exact CASH_LOAN variant gets the cash-loan title and description; any other
        // value falls back to the general pair.
        if (args.installmentVariant == "CASH_LOAN") {
            toolbarTitle = getString(R.string.assistance_cash_loan_title)
            titleRes = R.string.assistance_cash_loan_description
        } else {
            toolbarTitle = getString(R.string.assistance_title)
            titleRes = R.string.assistance_description
        }
        vm.amount = args.totalAmount.toDouble()
        // amount is assigned first so updateAmount() runs with this screen's amount.
        viewModel.updateAmount()
    }

    private fun setupViews() {
        // The toolbar and status bar share one background color.
        changeToolbarColor(ContextCompat.getColor(requireContext(), R.color.assistance_background))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.assistance_background))
        showToolbar()
        hideTabs()
        setToolbarTitle(toolbarTitle)
    }

    fun initComposableViews() {
        initComposeView({
            // Benefit texts are inline literals, not string resources. onOptionSelected stores the
            // choice in agreed before calling updateAmount, so the recomputed amount reflects the
            // new choice. onButtonClick only navigates up.
            AssistanceScreen(
                titleRes = titleRes,
                fee = viewModel.inputText,
                amount = viewModel.amountSliderState.doubleValue,
                feeAmount = viewModel.fee,
                currencySymbol = viewModel.currencySymbol,
                countryCode = viewModel.customerName,
                isFree = viewModel.agreed.value,
                benefits = listOf(
                    "**Pago de hasta 3** cuotas por desempleo.",
                    "**Pago del saldo total** de la deuda en caso de fallecimiento.",
                    "**Asistencias** como médico telefónico, ambulancia, grúa, plomero, electricista y más."
                ),
                onButtonClick = { navigateUp() },
                onMoreBenefitClick = {},
                onOptionSelected = { isChecked ->
                    viewModel.agreed.value = isChecked
                    viewModel.updateAmount()
                }
            )
        }, binding.composeContainer)
    }
}
