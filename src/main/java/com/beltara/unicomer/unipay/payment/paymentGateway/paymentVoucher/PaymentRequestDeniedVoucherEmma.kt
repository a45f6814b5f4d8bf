/*
 * Shows the denied-payment voucher screen as a Hilt fragment that inflates the payment_voucher
 * layout and binds a fragment-scoped view model to it. Once the view exists it paints the
 * background and status bar and sets the toolbar title. It then renders a Compose button that
 * opens the home deep link and resets the view model. The view model state is also reset when the
 * fragment is destroyed.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher

import app.ui.base.changeStatusBarColor
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.payment.R
import app.paymentvoucher.HiltPaymentRequestDeniedVoucherEmmaBase as BaseFragment
import com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher.PaymentVoucherViewModel as DeniedVoucherViewModel
import ui.components.compose.EmmaButton as PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import app.payment.binding.PaymentVoucherBinding2 as DeniedVoucherBinding
import logging.Logger as AppLog

@AndroidEntryPoint
class PaymentRequestDeniedVoucherEmma :
    BaseFragment<DeniedVoucherBinding>() {
    override val layoutId: Int
        get() = R.layout.payment_voucher

    /**
     * Scoped to this fragment by viewModels(), so the same instance is shared by the binding, the
     * button and onDestroy.
     */
    private val viewModel: DeniedVoucherViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        // This reset runs even if the user never taps the button, so no voucher state outlives the
        // screen.
        viewModel.resetState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Uses the view lifecycle, not the fragment's, so bound observables stop updating once the
        // view is torn down.
        binding.lifecycleOwner = viewLifecycleOwner
        setupScreen()
        AppLog.d("voucher data: ${viewModel.voucherData}")

        // The Compose content is hosted inside the layout's composeView rather than replacing the
        // whole layout.
        initComposeView(
            {
                PrimaryButton(
                    resources.getString(R.string.denied_voucher_go_to_home),
                    onButtonClick = {
                        openDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
                        viewModel.resetState()
                    },
                )
            },
            binding.composeView,
        )
    }

    private fun setupScreen() {
        // One colour feeds both the root background and the status bar so the two match.
        val backgroundColor = R.color.denied_voucher_background
        setBackgroundColor(ContextCompat.getColor(requireContext(), backgroundColor))
        changeStatusBarColor(ContextCompat.getColor(requireContext(), backgroundColor))
        setupToolbar()
        showToolbar()
        setupBottomBar()
        setupButtons()
        setupViews()
        setToolbarTitle(resources.getString(R.string.denied_voucher_title))
        setupListeners()
    }

    // The base fragment of the build names these screen calls differently.
    private fun openDeepLink(link: String) = navigateToDeeplink(link)

    private fun setBackgroundColor(color: Int) = binding.root.setBackgroundColor(color)


    /**
     * The empty hooks below do nothing but keep the call order in setupScreen.
     */
    private fun setupToolbar() = Unit

    private fun setupBottomBar() = Unit

    private fun setupButtons() = Unit

    private fun setupViews() = Unit

    private fun setupListeners() = Unit
}
