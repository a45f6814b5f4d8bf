/*
 * Drives a home screen for one credit request: a greeting, the credit summary, a pending-payments
 * header, and either a total-instalments card or an instalment list. onViewCreated wires the
 * listeners and calls initCreditLine, which reads credit_request_id from the arguments and starts
 * two observers, request status and credit information. When credit information is Ready, it binds
 * the summary and chains observeCreditStatus → applyAccessState → possibly checkAccessForDevice,
 * which picks the card or the list. Push events and stored deeplinks lead to the same dialog
 * methods; checkDeeplinkFlag runs from onViewCreated, so hasPendingDeeplink is already set when
 * onResume calls handleDeeplinkOnResume. Flags and pending payments are shared with the host
 * activity through the two activity-scoped view models.
 */
package com.beltara.unicomer.unipay.home.home

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.selnora.CreditApprovedDialogFragment
import ui.components.compose.ClientInArrearsDialog
import app.home.credit.HiltCreditLineFragment
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.core.ui.base.NavigationView
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.firebase.PushNotificationData
import com.beltara.unicomer.unipay.home.R
import app.home.binding.HomeStatusBindingBase
import dagger.hilt.android.AndroidEntryPoint as Injectable
import app.common.DialogInfo
import app.common.IconType
import kotlin.text.format as formatTemplate
import app.installments.ui2.InstallmentsAdapter
import logging.Logger
import analytics.AppVersionProvider
import analytics.ConfirmDialogFragment
import analytics.NotificationService
import analytics.Result
import analytics.UiState
import analytics.formatBoldSegments
import app.ui.util.SnackbarHelper
import app.ui.theme.EmmaTheme as AppTheme

/**
 * Hilt-injected fragment whose layout comes from layoutId and whose binding is
 * HomeStatusBindingBase.
 */
@Injectable
class HomeCreditLineFragment : HiltCreditLineFragment<HomeStatusBindingBase>() {
    /**
     * Scoped to this fragment, so its loaded state is not shared with other screens, unlike the
     * two activity-scoped view models below.
     */
    val creditLineViewModel: HomeCreditLineViewModel by viewModels()
    private val navigationViewModel: NavigationActivityViewModel by activityViewModels()
    private val homeMainViewModel: HomeMainViewModel by activityViewModels()
    /**
     * Set by checkDeeplinkFlag during initCreditLine, then read and reset by
     * handleDeeplinkOnResume.
     */
    private var hasPendingDeeplink = false

    /**
     * Enabled from creation, so back on this screen sends the whole task to the background rather
     * than popping the fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    override val layoutId: Int = R.layout.fragment_home_credit_line

    override fun onDestroyView() {
        super.onDestroyView()
        binding.unbind()
    }

    /**
     * On first display the deeplink flag was already set from onViewCreated, so the stored
     * deeplink is handled once the fragment is resumed.
     */
    override fun onResume() {
        super.onResume()
        handleDeeplinkOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        hideLoading()
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.home_status_bar))
        binding.lifecycleOwner = viewLifecycleOwner
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // re-added with each new view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        val mandatoryText = binding.root.resources.getString(R.string.home_greeting)
        // A null userName becomes an empty string, giving the greeting followed by an empty bold
        // segment.
        val greetingTextString = "$mandatoryText <b>" + (creditLineViewModel.userName ?: "") + "</b>"
        val greetingText = Html.fromHtml(greetingTextString, Html.FROM_HTML_MODE_LEGACY)
        binding.headerBinding.greetingText.text = greetingText
        binding.headerBinding.settingsButton.setOnClickListener {
            navigateToDeeplink("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
        }
        binding.approvedAmountBinding.footer.setOnClickListener {
            navigateToDeeplink("android-app://com.beltara.unicomer.unipay.payment.emmaProduct.emmaCard/intallmentsToPayListFragment")
        }
        (requireActivity() as? NavigationView)?.enableHomeMenu()
        // Pull-to-refresh passes false: the full-screen loader is skipped and failures show a
        // snackbar instead of a dialog.
        binding.swipeRefreshLayout.setOnRefreshListener {
            initCreditLine(false)
        }
        // The first load uses the default isRefresh = true, so it shows the loader and reports
        // failures in dialogs.
        initCreditLine()
        showPaymentSuccessDialog()
    }

    /**
     * Events other than these three are ignored. R2P does not show a dialog; it re-observes the
     * request status to refresh the pending-payments header.
     */
    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        when (pushNotification.event) {
            NotificationIdentifier.R2P_DENIED.name -> {
                showR2PDeniedDialog(pushNotification.data)
            }

            NotificationIdentifier.R2P.name -> {
                observeRequestStatus()
            }

            NotificationIdentifier.CLIENT_IN_ARREARS.name -> {
                showClientInArrearsDialog()
            }
        }
    }

    /**
     * On Ready, the header depends on pendingPaymentsCount. For example, a count of 3 shows the
     * header, copies pendingPayments into the shared HomeMainViewModel and binds it, while 0 or
     * null hides it. On Idle, the retry dialog calls this method again.
     */
    fun observeRequestStatus() {
        creditLineViewModel.getRequestStatus().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UiState.Loading -> {}

                is UiState.Ready -> {
                    val count = creditLineViewModel.pendingPaymentsCount.value
                    if (count != null && count > 0) {
                        binding.emmaCountBinding.root.visibility = View.VISIBLE
                        homeMainViewModel.emmaPayments.value = creditLineViewModel.pendingPayments.value
                        bindPendingPayments()
                    } else {
                        binding.emmaCountBinding.root.visibility = View.GONE
                    }
                }

                is UiState.Error -> {
                    ConfirmDialogFragment(
                        message = state.errorMessage
                    ).show(childFragmentManager, "Confirm Basic Dialog")
                }

                is UiState.Idle -> {
                    showRetryDialog { observeRequestStatus() }
                }
            }
        }
    }

    /**
     * Each emission hides the list layout and rebuilds the Compose card with the latest response.
     */
    fun showTotalAllInstalmentsCard() {
        creditLineViewModel.totalInstalments.observe(viewLifecycleOwner) { statusResponse ->
            binding.statusLayout.visibility = View.GONE
            binding.composeView.visibility = View.VISIBLE
            binding.statusTextView.visibility = View.VISIBLE
            initComposeView({
                TotalAllInstalmentsCard(statusResponse = statusResponse, fragment = this)
            }, binding.composeView)
        }
    }

    /**
     * Shows the credit lines list and hides the total instalments card.
     */
    fun showCreditLinesList() {
        binding.statusLayout.visibility = View.VISIBLE
        binding.composeView.visibility = View.GONE
        binding.statusTextView.visibility = View.GONE
        // A null installments value gives the adapter an empty mutable list.
        binding.approvedAmountBinding.recyclerView.adapter =
            InstallmentsAdapter(creditLineViewModel.installments.value?.installments.orEmpty().toMutableList(), creditLineViewModel.countryCode)
        // The "view more" footer shows unless the instalments are the empty state.
        binding.approvedAmountBinding.footer.visibility =
            if (creditLineViewModel.installments.value?.emptyState != true) View.VISIBLE else View.GONE
    }

    /**
     * Reads the current creditStatus value once; if it is null, both texts are set to null.
     */
    fun bindCreditSummary() {
        binding.pendingCountBinding.titleText.text = creditLineViewModel.creditStatus.value?.amountDetail?.availableCredit
        binding.pendingCountBinding.subtitleText.text =
            creditLineViewModel.creditStatus.value?.approvedAmount
    }

    fun bindPendingPayments() {
        val headerBinding = binding.emmaCountBinding
        val pc = creditLineViewModel.pendingPaymentsCount
        // A null count is formatted as 0 in the subtitle template.
        headerBinding.subtitleText.text = requireContext().getString(R.string.template_pending_payments).formatTemplate(
            pc.value ?: 0
        )
        headerBinding.titleText.text = pc.value.toString()
        headerBinding.composeView.setContent {
            AppTheme {
                PendingPaymentPendantContent(this@HomeCreditLineFragment).Content()
            }
        }
    }

    /**
     * isSessionExpired is reset before the dialog is shown, so one set flag produces only one
     * success dialog.
     */
    fun showPaymentSuccessDialog() {
        if (navigationViewModel.isSessionExpired) {
            navigationViewModel.isSessionExpired = false
            DialogInfo(
                    type = IconType.CUSTOM,
                    title = getString(R.string.payment_sent_text),
                    bodySpanned = requireContext().formatBoldSegments(R.string.payment_sent_description),
                    footer = getString(R.string.payment_sent_button),
                    customIconRes = R.drawable.ic_payment_sent
            ).show(childFragmentManager, "Success dialog")
        }
    }

    /**
     * isRefresh defaults to true, meaning a first load with loader and dialogs. With no request
     * id, nothing is loaded, but the approved-dialog and deeplink checks below still run.
     */
    fun initCreditLine(isRefresh: Boolean = true) {
        val requestId = requireArguments().getString("credit_request_id")
        if (requestId != null) {
            creditLineViewModel.creditRequestId = requireArguments().getString("credit_request_id")!!
            creditLineViewModel.loadRequestData()
            observeRequestStatus()
            loadCreditInformation(isRefresh)
        } else {
            ConfirmDialogFragment(message = resources.getString(R.string.hsa_empty_request_id)).show(childFragmentManager,"OK")
        }
        // The argument is set back to false before the dialog shows, so a recreated view with the
        // same arguments does not show the approval dialog again.
        if (requireArguments().getBoolean("credit_approved_notification", false)) {
            requireArguments().putBoolean("credit_approved_notification", false)
            showApprovedDialog()
        }
        // Set the deeplink flag if present; it is handled in onResume
        checkDeeplinkFlag(requireContext())
    }

    /**
     * Loading hides any loader and shows it again only on a first load; a pull-to-refresh relies
     * on the swipe spinner. Ready runs the scan redirect, binds the summary and then starts the
     * access chain. Error and Idle show a dialog on a first load, or stop the spinner and show a
     * snackbar on a refresh. The retry re-runs with the default isRefresh = true.
     */
    fun loadCreditInformation(isRefresh: Boolean = true) {
        creditLineViewModel.getCreditInformation().observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.Loading -> {
                    hideLoading()
                    if (isRefresh) {
                        showLoading()
                    }
                }
                is UiState.Ready -> {
                    hideLoading()
                    handleTrxScanRedirect()
                    bindCreditSummary()
                    observeCreditStatus()
                    binding.swipeRefreshLayout.isRefreshing = false
                }

                is UiState.Error -> {
                    if (isRefresh) {
                        hideLoading()
                        ConfirmDialogFragment(
                            message = uiState.errorMessage
                        ).show(childFragmentManager, "ConfirmDialog")
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                        SnackbarHelper.showStyledSnackbar(requireActivity())
                    }
                }
                is UiState.Idle -> {
                    if (isRefresh) {
                        hideLoading()
                        showRetryDialog { loadCreditInformation() }
                    } else {
                        binding.swipeRefreshLayout.isRefreshing = false
                        SnackbarHelper.showStyledSnackbar(requireActivity())
                    }
                }
            }
        }
    }

    // ==================== Credit Status & Access Logic ====================

    /**
     * Observes the credit status from HomeCreditLineViewModel and applies the resulting access state.
     */
    fun observeCreditStatus() {
        // A Failure only hides the loader and leaves the current card or list as it is. Results
        // other than Loading, Success and Failure are ignored.
        creditLineViewModel.getAllowDeviceValidation().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showLoading()
                is Result.Success -> {
                    hideLoading()
                    applyAccessState(result.data)
                }
                is Result.Failure -> {
                    hideLoading()
                }
                else -> {}
            }
        }
    }

    /**
     * Checks access for the current app version.
     * Shows the total instalments card when allowed, otherwise the credit lines list.
     */
    fun checkAccessForDevice() {
        // The installed version name is sent to checkDeviceAccess. A Success of true shows the
        // total-instalments card, and false shows the instalment list.
        val versionName = AppVersionProvider(requireContext()).getVersionName()
        creditLineViewModel.checkDeviceAccess(versionName).observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Loading -> showLoading()
                is Result.Success -> {
                    hideLoading()
                    if (result.data) {
                        showTotalAllInstalmentsCard()
                    } else {
                        showCreditLinesList()
                    }
                }
                is Result.Failure -> {
                    hideLoading()
                }
                else -> {}
            }
        }
    }

    /**
     * true shows the card directly without a version check; false defers to checkAccessForDevice,
     * which can still show the card if the version check returns true.
     */
    fun applyAccessState(allowDeviceValidation: Boolean) {
        if (!allowDeviceValidation) {
            checkAccessForDevice()
        } else {
            showTotalAllInstalmentsCard()
        }
    }

    fun showApprovedDialog() {
        // Confirming the dialog reports the approval through confirmCreditApproved.
        CreditApprovedDialogFragment(onConfirm = {
            creditLineViewModel.confirmCreditApproved()
        }).show(childFragmentManager, "MyCreditApprovedDialog")
    }

    fun showR2PDeniedDialog(data: PushNotificationData) {
        // The tag lookup keeps a second copy from stacking when the same denial arrives both as a
        // push and as a stored deeplink. A null title or message is shown as an empty string.
        if (childFragmentManager.findFragmentByTag(R2P_DENIED_TAG) == null) {
            DialogInfo(
                type = IconType.CUSTOM,
                title = data.title ?: "",
                body = data.message ?: "",
                footer = getString(R.string.r2p_denied_button),
                customIconRes = R.drawable.ic_r2p_denied
            ).show(childFragmentManager, R2P_DENIED_TAG)
        }
    }

    fun showClientInArrearsDialog() {
        // Dismissing runs an empty callback, so nothing else happens after the dialog closes.
        ClientInArrearsDialog(
            onDismiss = {}
        ).show(childFragmentManager, "ClientInArrearsDialog")
    }

    // ==================== Deeplink Handling ====================

    /**
     * Sets a flag when a deeplink is pending.
     * It is handled in [handleDeeplinkOnResume].
     */
    fun checkDeeplinkFlag(context: Context) {
        // Only sets the flag when a deeplink is stored. It never clears it; clearing happens in
        // handleDeeplinkOnResume.
        if (NotificationService.getInstance().getDeeplink(context).isNotEmpty()) {
            hasPendingDeeplink = true
        }
    }

    /**
     * Handles the pending deeplink: shows the R2P denied or client in arrears dialog,
     * then clears the stored deeplink.
     */
    fun handleDeeplinkOnResume() {
        // The event name comes from the "DEEPLINK" preference, and the payload is read only for
        // R2P_DENIED. Whatever the event, the flag is reset and NotificationService clears the
        // deeplink, so a stored deeplink is acted on at most once.
        if (hasPendingDeeplink) {
            val event = readDeeplinkUrl()
            when (event) {
                NotificationIdentifier.R2P_DENIED.name -> {
                    readDeeplinkData()?.let { showR2PDeniedDialog(it) }
                }
                NotificationIdentifier.CLIENT_IN_ARREARS.name -> {
                    showClientInArrearsDialog()
                }
            }
            hasPendingDeeplink = false
            NotificationService.getInstance().clearDeeplink(requireContext())
        }
    }

    /**
     * Three cases: ready with current deeplink "trx_scan" clears the path step and navigates to
     * scan-to-pay. Not ready clears the path step without navigating. Ready with any other
     * deeplink does nothing.
     */
    fun handleTrxScanRedirect() {
        val isReady = navigationViewModel.isReady
        if (isReady) {
            if (creditLineViewModel.sessionRepository.getCurrentDeepLink() == "trx_scan") {
                creditLineViewModel.clearPathStep()
                Logger.d(" qr_navigate: TRX_SCAN_PATH_STEP")
                navigateToDeeplink("android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanToPayFragment")
            }
        } else {
            creditLineViewModel.clearPathStep()
        }
    }

    fun readDeeplinkData(): PushNotificationData? {
        val sharedPreferences =
            requireContext().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)
        val paymentJsonString = sharedPreferences.getString("DEEPLINK_DATA", "")
        // The payload is removed before parsing, so it is consumed even when parsing fails.
        sharedPreferences.edit().remove("DEEPLINK_DATA").apply()
        val gson = Gson()
        return try {
            // An empty stored value makes Gson return null, and malformed JSON throws into the
            // catch below; both cases give null, and the caller then skips the dialog.
            gson.fromJson(paymentJsonString, PushNotificationData::class.java)
        } catch (e: Exception) {
            Logger.d("Error reading Notification data")
            null
        }
    }

    fun readDeeplinkUrl(): String {
        val sharedPreferences = requireContext().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)
        // Only reads the value. A missing key gives "", which matches no event in
        // handleDeeplinkOnResume.
        return sharedPreferences.getString("DEEPLINK", "") ?: ""
    }

    companion object {
        /**
         * Used both to show the R2P denied dialog and to look it up for the duplicate check.
         */
        const val R2P_DENIED_TAG = "R2P Denied"
    }
}
