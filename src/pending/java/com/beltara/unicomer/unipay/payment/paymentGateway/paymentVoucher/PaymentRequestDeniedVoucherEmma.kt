package com.beltara.unicomer.unipay.payment.paymentGateway.paymentVoucher

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.beltara.unicomer.unipay.payment.R
import common.BaseFragment
import common.DeniedVoucherViewModel
import components.PrimaryButton
import dagger.hilt.android.AndroidEntryPoint
import databinding.DeniedVoucherBinding
import logging.AppLog

@AndroidEntryPoint
class PaymentRequestDeniedVoucherEmma :
    BaseFragment<DeniedVoucherBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_payment_request_denied_voucher

    private val viewModel: DeniedVoucherViewModel by viewModels()

    override fun onDestroy() {
        super.onDestroy()
        // Also released when the fragment is destroyed, so the voucher state is dropped even if
        // the home button is never tapped.
        viewModel.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Uses the view's lifecycle, not the fragment's, so binding observers stop when the view
        // is torn down while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        setupScreen()
        AppLog.d("voucher data: ${viewModel.voucherData.get()}")

        setComposeContent(
            {
                PrimaryButton(
                    resources.getString(R.string.denied_voucher_go_to_home),
                    onClick = {
                        openDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
                        viewModel.release()
                    },
                )
            },
            binding.buttonGoToHomeSuccess,
        )
    }

    private fun setupScreen() {
        val backgroundColor = R.color.denied_voucher_background
        // Background and status bar share one color so they match.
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
}
