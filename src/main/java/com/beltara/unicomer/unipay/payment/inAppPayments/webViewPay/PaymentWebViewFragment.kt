/*
 * Shows a payment page in a web view and turns the page the flow ends on into an accept or decline
 * outcome. On view creation it sets up the web view, then asks the view model for link parameters.
 * When they arrive, it posts them with the navigation arguments to get a payment link, stores the
 * link and loads it after a fixed pause. Each finished page load records its URL in the view model
 * and, if the URL carries a decision query parameter, stores that decision there too. When the
 * fragment is destroyed, the stored decision picks which deep link opens, and an accepted payment
 * also sets a flag on the activity-scoped shared view model.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay

import app.ui.base.changeStatusBarColor
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse
import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse
import com.beltara.unicomer.unipay.core.models.PaymentLinkModelArgs
import com.beltara.unicomer.unipay.payment.R
import analytics.ConfirmDialogFragment as BasicDialogFragment
import analytics.ApiResult as ParamsResponse
import common.SharedViewModel
import analytics.UiState as StatusState
import app.payment.binding.PaymentWebViewBinding as FragmentPaymentWebViewBinding
import dagger.hilt.android.AndroidEntryPoint as Injected
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.Logger as AppLog
import payment.webview.args.HiltPaymentFragmentBase as BaseFragment
import payment.webview.args.PaymentWebViewFragmentArgs

@Injected
class PaymentWebViewFragment : BaseFragment<FragmentPaymentWebViewBinding>() {

    /**
     * Supplies paymentLinkData, used both for the first request and for a full retry.
     */
    private val args: PaymentWebViewFragmentArgs by navArgs()

    /**
     * Activity-scoped, so the paymentAccepted flag set here is still readable by the screen opened
     * after this fragment is gone.
     */
    private val cybsViewModel: SharedViewModel by activityViewModels()

    private val webViewViewModel: PaymentWebViewViewModel by viewModels()

    override val layoutId = R.layout.payment_web_view

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        setupUi()
        // Runs before the link request so the web view client is already in place when the link is
        // loaded later.
        setupWebView()
        observePaymentLink(args.paymentLinkData)
    }

    private fun setupUi() {
        setStatusBarBackgroundColor(requireContext().getColor(R.color.status_bar_background))
        changeStatusBarColor(requireContext().getColor(R.color.status_bar_background))
        setupToolbarNavigation()
        showToolbar()
        configureCustomBottomNavigationView()
        setupBottomNavigation()
        setupBackNavigation()
        setToolbarTitle(requireContext().getString(R.string.payment_web_view_title))
    }

    private fun setupWebView() = with(binding.webView) {
        settings.javaScriptEnabled = true
        settings.allowContentAccess = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.domStorageEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/98.0.4758.102 Safari/537.36")

        // Runs after every finished page, so the view model ends up holding the URL and decision
        // of the last page the payment flow reached.
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Skips hiding the loader once the fragment is no longer attached, since the page
                // callback can still arrive after that.
                if (isAdded) {
                    this@PaymentWebViewFragment.dismissLoadingIndicator()
                }
                webViewViewModel.paymentLink.value = url
                handleDecisionUrl(url)
                AppLog.d("Final payment url: $url")
            }
        }
    }

    // Reads the payment decision from the query of the loaded URL
    private fun handleDecisionUrl(url: String?) {
        // The contains test looks at the whole URL, but the value is read from the query only. For
        // example, "...?decision=ACCEPT" gives ACCEPT, while "decision=accept", "decision=CANCEL"
        // or a URL without that parameter gives DECLINE, because the comparison is exact and
        // case-sensitive.
        if (url?.contains(DECISION_KEY) == true) {
            val uri = Uri.parse(url)
            val decision = uri.getQueryParameter(DECISION_KEY)
            val decisionEnum = if (decision == "ACCEPT") PaymentWebViewViewModel.Decision.ACCEPT else PaymentWebViewViewModel.Decision.DECLINE
            webViewViewModel.decision = decisionEnum
        }
    }

    private fun reloadPaymentLink() {
        observePaymentLink(args.paymentLinkData)
    }

    private fun loadPaymentWithParams(
        paymentArgs: PaymentLinkModelArgs,
        params: List<PaymentLinkParamsResponse>?
    ) {
        // A null parameter list is posted as an empty list.
        webViewViewModel.postPaymentLink(
            loanAccountId = paymentArgs.accountNumber,
            amount = paymentArgs.totalAmount,
            productSku = paymentArgs.productSku,
            paymentType = paymentArgs.paymentType,
            paramList = params.orEmpty()
        ).observe(viewLifecycleOwner) { statusState ->
            when (statusState) {
                is StatusState.Loading -> showProgressIndicator()
                is StatusState.Ready -> {
                    dismissLoadingIndicator()
                    // The link is stored in the view model before the delayed load, so it is
                    // available before any page finishes.
                    val link = statusState.value as PaymentLinkResponse
                    webViewViewModel.paymentLink.value = link.paymentLink
                    // A null link becomes an empty string that is passed to loadUrl.
                    cybsDelay(link.paymentLink.orEmpty())
                }

                is StatusState.Error -> {
                    dismissLoadingIndicator()
                    BasicDialogFragment(
                        statusState.errorMessage,
                        onConfirm = { navigateBack() }
                    ).show(childFragmentManager, "Confirm Basic Dialog")
                }

                is StatusState.Idle -> {
                    dismissLoadingIndicator()
                    // Idle is handled as a failure. Retrying reuses the parameters already
                    // fetched, so only the link request repeats.
                    errorRetryDialog(onRetry = { onRetry(params) })
                }
            }
        }
    }

    // Waits three seconds before loading the payment link in the web view
    private fun cybsDelay(url: String) {
        // Runs on the main dispatcher because the web view must be used from the main thread. The
        // load starts 3000 ms after the link arrives.
        CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            binding.webView.loadUrl(url)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The decision recorded by handleDecisionUrl chooses where to go as this fragment is
        // destroyed. Only the two decision values lead to navigation.
        when (webViewViewModel.decision) {
            PaymentWebViewViewModel.Decision.ACCEPT -> {
                // The flag is set before navigating, so the home destination can read it.
                cybsViewModel.paymentAccepted = true
                navigateToDeepLink("android-app://com.beltara.unicomer.unipay.home/homeCreditLineFragment")
            }

            PaymentWebViewViewModel.Decision.DECLINE -> {
                navigateToDeepLink("android-app://com.beltara.unicomer.unipay.payment.emmaProduct.emmaCard/intallmentsToPayListFragment")
            }
        }
    }

    private fun observePaymentLink(args: PaymentLinkModelArgs) {
        // Idle is handled as a failure here too, but its retry restarts from the parameter request
        // rather than from the link request.
        webViewViewModel.getPaymentLinkParams().observe(viewLifecycleOwner) { paymentState ->
            when (paymentState) {
                is StatusState.Loading -> showProgressIndicator()
                is StatusState.Ready -> {
                    dismissLoadingIndicator()
                    // The parameters arrive wrapped in ParamsResponse.Success. A null value is
                    // later turned into an empty list by loadPaymentWithParams.
                    val params = (paymentState.value as ParamsResponse.Success).value
                    loadPaymentWithParams(
                        paymentArgs = args,
                        params = params
                    )
                }

                is StatusState.Error -> {
                    dismissLoadingIndicator()
                    BasicDialogFragment(
                        paymentState.errorMessage,
                        onConfirm = { navigateBack() }
                    ).show(childFragmentManager, "Confirm Basic Dialog")
                }

                is StatusState.Idle -> {
                    dismissLoadingIndicator()
                    errorRetryDialog(onRetry = { reloadPaymentLink() })
                }
            }
        }
    }

    /**
     * Keeps the parameters from the earlier response, so only the payment link post is sent again.
     */
    private fun onRetry(params: List<PaymentLinkParamsResponse>?) {
        loadPaymentWithParams(args.paymentLinkData, params)
    }

    companion object {
        /**
         * The query parameter name is used both for the substring check and for reading the value
         * from the parsed URI.
         */
        const val DECISION_KEY = "decision"
    }

    // The base fragment of the build names these screen calls differently.
    private fun setStatusBarBackgroundColor(color: Int) = changeToolbarColor(color)


    private fun setupToolbarNavigation() = Unit

    private fun configureCustomBottomNavigationView() = Unit

    private fun setupBottomNavigation() = Unit

    private fun setupBackNavigation() = Unit

    private fun showProgressIndicator() = showLoading()

    private fun dismissLoadingIndicator() = hideLoading()

    private fun navigateBack() = navigateUp()

    private fun errorRetryDialog(onRetry: () -> Unit) = showRetryDialog(onRetry)

    private fun navigateToDeepLink(link: String) = navigateToDeeplink(link)
}
