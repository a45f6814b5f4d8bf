/*
 * Shows the home screen for an approved user and reloads it on pull-to-refresh. onViewCreated
 * hides the toolbar, sends the task to the background on back, greets the user and calls
 * loadSummary. On the credit-line path, loadSummary requests the credit request, credit
 * information and installment visibility as LiveData and binds each result as it succeeds. Errors
 * show a dialog or a top snackbar. Other product types render a Compose screen with promotions
 * instead. Stored deep links are flagged in loadSummary and handled in onResume, and push
 * notifications reach the same dialogs directly.
 */
package com.beltara.unicomer.unipay.home.home

import adapters.InstallmentsAdapter

import approved.MyCreditApprovedDialog

import arrears.ClientInArrearsDialog

import base.BaseFragment

import common.ConfirmBasicDialog
import common.DeepLinkManager
import common.Resource
import common.SpannableUtils
import common.UiState

import databinding.FragmentHomeStatusApprovedBinding

import emma.EmmaDialog
import emma.EmmaDialogType

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.beltara.unicomer.unipay.core.common.viewmodels.HomeMainViewModel
import com.beltara.unicomer.unipay.core.helpers.NavigationActivityViewModel
import com.beltara.unicomer.unipay.core.models.ProductType
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.models.firebase.PushNotificationData
import com.beltara.unicomer.unipay.home.R

import ki.b_2

import models.Installment
import models.Transaction

import theme.AppTheme

import zippy.Promotion
import zippy.ZippyHomeScreen

@b_2
class HomeStatusApprovedFragment : BaseFragment<FragmentHomeStatusApprovedBinding>() {

    companion object {
        /**
         * Used both to add the R2P denied dialog and to look it up, so a denial from a push and
         * one from a stored deep link don't stack two copies while one is attached.
         */
        const val R2P_DENIED_TAG = "R2P Denied"

    }

    /**
     * Set by checkPendingDeepLink during loadSummary, then read and cleared by
     * handlePendingNotification on resume; being a plain field, it starts false again for a new
     * fragment instance.
     */
    private var hasPendingDeepLink = false
    /**
     * Scoped to this fragment, while the two view models below are activity-scoped and shared with
     * other fragments of the activity; that sharing is how flags such as shouldShowPaymentSent and
     * hasPendingQrNavigation can reach this screen.
     */
    private val homeStatusViewModel: HomeStatusApprovedViewModel by viewModels()

    private val navigationViewModel: NavigationActivityViewModel by activityViewModels()

    private val homeMainViewModel: HomeMainViewModel by activityViewModels()

    /**
     * Read inside the ZippyHomeScreen content lambda, so assigning a new value recomposes that
     * screen with the new promoVisible flag.
     */
    val promoVisible: MutableState<Boolean> = mutableStateOf(true)
    /**
     * Enabled from construction and registered with viewLifecycleOwner, so while this view exists
     * back moves the whole task to the background instead of popping the fragment.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireActivity().moveTaskToBack(true)
        }
    }

    /**
     * Picks the branch in loadSummary; it starts as CREDIT_LINE, so the classic view path runs
     * unless the value is changed.
     */
    private val productType = mutableStateOf(ProductType.CREDIT_LINE)
    /**
     * Three entries, the last one null, which is why the element type is nullable;
     * totalInstallments below is built from it.
     */
    val installments: List<Installment?> = cl.u_2.O(
        Installment(false, "15 de abril, 2024", "₡7.000,00"),
        Installment(true, "15 de abril, 2024", "₡13.634,00"),
        null
    )

    /**
     * Handed unchanged to ZippyHomeScreen in the non-credit-line branch; double asterisks mark the
     * lead phrase of each text.
     */
    val promotions: List<Promotion> = cl.u_2.O(
        Promotion(
            "https://cms.example/uploads/discount_tag_02_faca17f34a.png",
            "**Descuento de hasta x%**  en Tienda Central y Casa Norte en tu primera compra."
        ),
        Promotion(
            "https://cms.example/uploads/shopping_basket_secure_01_ed5e27fcc4.png",
            "**Garantía extendida gratis** por x meses y seguro por robo, extravío o fraude."
        ),
        Promotion(
            "https://cms.example/uploads/hot_price_9291446892.png",
            "**Promociones exclusivas** en nuestras tiendas y comercios afiliados."
        )
    )



    /**
     * A single Installment derived from the list above, held as MutableState so Compose readers
     * recompose if it is replaced.
     */
    var totalInstallments: MutableState<Installment?> =
        mutableStateOf(cl.D_2.B2(installments))
    val transactions: List<Transaction> = cl.u_2.O(
        Transaction(
            "Pago de cuota",
            "ready",
            "15 de abril, 2024",
            "₡5.000,00",
            "Tienda Central - San Rafael de Heredia"
        ),
        Transaction(
            "Compra",
            "ready",
            "15 de abril, 2024",
            "₡100.000,00",
            "Tienda Central - Pocora"
        ),
        Transaction(
            "Retiro de efectivo",
            "ready",
            "15 de abril, 2024",
            "₡100.000,00",
            "Tienda Central - Pocora"
        ),
        Transaction(
            "Compra",
            "En proceso",
            "15 de abril, 2024",
            "₡100.000,00",
            "Tienda Central - San Rafael de Heredia"
        ),
    )

    /**
     * Wraps the four transactions in Compose state so a composable reading it recomposes when a
     * new list is assigned.
     */
    val transactionsState: MutableState<List<Transaction>> =
        mutableStateOf(transactions)

    override fun getLayoutId(): Int = R.layout.fragment_home_status_approved

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()
        initializeView()
        initializeListeners()
        // The loader is shown before loadSummary starts its requests; the Loading and Success
        // branches of the observers below show and hide it again.
        showLoading()

        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.home_background))

        // Lets data-binding expressions in the layout observe LiveData only while the view
        // lifecycle is active.
        binding.lifecycleOwner = viewLifecycleOwner

        // Tied to viewLifecycleOwner, so the callback is removed with the view and re-adding it
        // after view recreation doesn't register two.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        binding.apply {
            // The user name is escaped so it is shown as plain text inside the HTML greeting
            header.greetingMessage.text = Html.fromHtml(
                "${root.resources.getString(R.string.hsa_greeting)} <b>${TextUtils.htmlEncode(homeStatusViewModel.userName ?: "")}</b>"
            )
            header.btnSettings.setOnClickListener {
                navigateTo("android-app://com.beltara.unicomer.unipay.home/settingsFragment")
            }
            // Refresh passes isFirstTime false, so failures stop the spinner and show a snackbar
            // instead of the full-screen loader and error dialog.
            swipeRefresh.setOnRefreshListener { loadSummary(isFirstTime = false) }
        }

        loadSummary()
        // Runs right after the requests start, so the payment-sent dialog doesn't wait for the
        // data to arrive.
        showSuccessDialog()
    }

    /**
     * Called only from the credit-info success branch. With a pending QR navigation, the stored
     * step decides: "trx_scan" resets the step and opens scan-to-pay; "trx_cash" and any other
     * value leave the step as stored. Without a pending QR navigation the step is reset every
     * time.
     */
    private fun navigateNextStep() {
        if (navigationViewModel.hasPendingQrNavigation) {
            when (homeStatusViewModel.localStorage.getPathStep()) {
                "trx_scan" -> {
                    // Reset before leaving, the same as the else branch, so the step is handled
                    // once rather than on every later successful load.
                    homeStatusViewModel.resetNavigationStep()

                    Qo.b_2.a.d(" qr_navigate: TRX_SCAN_PATH_STEP")
                    navigateTo("android-app://com.beltara.unicomer.unipay.payment.scan_to_pay/scanToPayFragment")
                }

                "trx_cash" -> {
                    // The cash step has no navigation
                }
            }
        } else homeStatusViewModel.resetNavigationStep()
    }

    /**
     * Runs on every resume but acts only when a link was flagged. The stored identifier is
     * compared with NotificationIdentifier names; unknown identifiers open nothing. In every
     * flagged case the flag is reset and the link cleared, so each link is handled once.
     */
    private fun handlePendingNotification() {
        if (hasPendingDeepLink) {
            val notificationId = readDeepLink()

            when (notificationId) {

                NotificationIdentifier.R2P_DENIED.name -> {
                    val data = readDeepLinkData()
                    // When no payload can be read or parsed, readDeepLinkData returns null and the
                    // dialog is skipped.
                    data?.let { showR2pDeniedDialog(it) }
                }

                NotificationIdentifier.CLIENT_IN_ARREARS.name -> {
                    showClientInArrearsDialog()
                }
            }

            hasPendingDeepLink = false
            DeepLinkManager.getInstance().clearDeepLink(requireContext())
        }
    }

    /**
     * Only sets the flag; nothing is shown here, because dialogs wait for
     * handlePendingNotification in onResume.
     */
    private fun checkPendingDeepLink(context: Context) {
        if (DeepLinkManager.getInstance().getDeepLink(context).isNotEmpty()) {
            hasPendingDeepLink = true
        }
    }

    /**
     * Success shows the pending-payment block only when the view model's count is above zero, with
     * null taken as zero; errors open a dialog and network errors defer the snackbar through
     * runAfterLoad.
     */
    private fun observePaymentCount() {
        homeStatusViewModel.fetchPaymentCount().observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Loading -> { }

                is Resource.Success -> {
                    // If paymentCount is 0, hide the pending payment view
                    val currentCount = homeStatusViewModel.paymentCount.value ?: 0
                    if (currentCount > 0) {
                        binding.pendientePago.root.visibility = VISIBLE
                        setZippyPendantPaymentCount()
                    } else {
                        binding.pendientePago.root.visibility = GONE
                    }
                }

                is Resource.Error -> {
                    // Show a dialog with the error message
                    ConfirmBasicDialog(message = response.message)
                        .p0(childFragmentManager, "Confirm Basic Dialog")
                }

                is Resource.NetworkError -> {
                    runAfterLoad {
                        showSnackbar()
                    }
                }
            }
        }
    }


    /**
     * Each call subscribes to a fresh fetchCreditRequest result; it runs from loadSummary and
     * again on an R2P push, which is how a push refreshes this card.
     */
    private fun observeCreditRequest() {
        homeStatusViewModel.fetchCreditRequest().observe(viewLifecycleOwner) { response ->
            when (response) {

                is Resource.Loading -> {}

                is Resource.Success -> {
                    // If paymentCount is 0, hide the pending payment view
                    val currentCount = homeStatusViewModel.paymentCount.value ?: 0
                    if (currentCount > 0) {
                        binding.requestCreditPending.root.visibility = VISIBLE
                        // Copies the request result into the activity-scoped shared state, so
                        // other screens of the activity can read it.
                        homeMainViewModel.sharedState.updateRequestCreditResult(homeStatusViewModel.requestCreditResult.value)
                        setEmmaPendantPaymentCount()
                    } else {
                        binding.requestCreditPending.root.visibility = GONE
                    }
                }

                is Resource.Error -> {
                    // Show a dialog with the error message
                    ConfirmBasicDialog(message = response.message)
                        .p0(childFragmentManager, "Confirm Basic Dialog")
                }

                is Resource.NetworkError -> {
                    runAfterLoad {
                        showSnackbar()
                    }
                }
            }
        }
    }

    /**
     * Push events use the same identifiers as stored deep links. Here R2P_DENIED takes its data
     * straight from the push instead of shared preferences, R2P re-fetches the credit request, and
     * other events are ignored.
     */
    override fun onPushNotification(pushNotification: PushNotification) {

        when (pushNotification.event) {

            NotificationIdentifier.R2P_DENIED.name -> {
                showR2pDeniedDialog(pushNotification.data)
            }

            NotificationIdentifier.R2P.name -> {
                observeCreditRequest()
            }

            // Client in arrears should open a dialog
            NotificationIdentifier.CLIENT_IN_ARREARS.name -> {
                showClientInArrearsDialog()
            }
        }
    }

    /**
     * isFirstTime picks the feedback style: the first load uses the full-screen loader and an
     * error dialog; a refresh only stops the swipe spinner and shows a snackbar.
     */
    private fun observeCreditInfo(isFirstTime: Boolean = true) {
        homeStatusViewModel.fetchUserCreditInformation()
            .observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                        showLoading()

                        if (isFirstTime)
                            showFullScreenLoading()
                    }

                    is Resource.Error -> {
                        if (isFirstTime) {
                            hideLoading()

                            ConfirmBasicDialog(
                                message = it.message,
                            ).p0(childFragmentManager, "ConfirmDialog")
                        } else {
                            binding.swipeRefresh.isRefreshing = false

                            showSnackbar()
                        }
                    }

                    is Resource.Success -> {
                        hideLoading()

                        // navigateNextStep runs before binding, so a pending scan-to-pay step acts
                        // as soon as credit info arrives; the installments request in
                        // observeListVisibility starts only after this success.
                        navigateNextStep()
                        bindCreditCard()
                        observeListVisibility()
                        bindProductType()

                        onContentLoaded()

                        binding.swipeRefresh.isRefreshing = false

                    }

                    is Resource.NetworkError -> {
                        if (isFirstTime) {
                            hideLoading()
                            // On the first load the connection message is deferred through
                            // runAfterLoad, not shown at once as on refresh.
                            runAfterLoad {
                                showSnackbar()
                            }
                        } else {
                            binding.swipeRefresh.isRefreshing = false

                            showSnackbar()
                        }
                    }
                }
            }
    }

    /**
     * Returns "" when the key is absent, which matches no identifier in handlePendingNotification.
     */
    private fun readDeepLink(): String {
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)

        return sharedPreferences.getString("DEEPLINK", "") ?: ""
    }

    /**
     * The payload is removed from preferences before parsing, so it is consumed once even when
     * parsing fails; any exception from Gson becomes null.
     */
    private fun readDeepLinkData(): PushNotificationData? {
        val sharedPreferences: SharedPreferences =
            requireContext().getSharedPreferences("emma_preferences", Context.MODE_PRIVATE)

        val data = sharedPreferences.getString("DEEPLINK_DATA", "")

        sharedPreferences.edit().remove("DEEPLINK_DATA").apply()

        return try {
            Gson().fromJson(data, PushNotificationData::class.java)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * One-shot flag from the activity-scoped view model, cleared before the dialog is built so a
     * recreated view doesn't show it again.
     */
    private fun showSuccessDialog() {
        if (navigationViewModel.shouldShowPaymentSent) {
            navigationViewModel.shouldShowPaymentSent = false
            EmmaDialog(
                emmaDialog = EmmaDialogType.CUSTOM,
                title = getString(R.string.payment_sent_text),
                messageTitle = SpannableUtils.fromResource(requireContext(), R.string.payment_sent_message),
                buttonHappy = getString(R.string.accept_button),
                image = R.drawable.ic_payment_success,
            ).p0(childFragmentManager, "Success dialog")

        }
    }

    /**
     * Null title or message from the payload becomes "", so the dialog still opens with empty
     * text.
     */
    private fun showR2pDeniedDialog(data: PushNotificationData) {
        if (childFragmentManager.findFragmentByTag(R2P_DENIED_TAG) == null) {
            EmmaDialog(
                emmaDialog = EmmaDialogType.CUSTOM,
                title = data.title ?: "",
                message = data.message ?: "",
                buttonHappy = getString(R.string.r2p_denied_button),
                image = R.drawable.ic_r2p_denied
            ).p0(childFragmentManager, R2P_DENIED_TAG)
        }
    }

    private fun showClientInArrearsDialog() {
        ClientInArrearsDialog { }.p0(
            childFragmentManager,
            "ClientInArrearsDialog"
        )

    }

    /**
     * Activation is left to the view model, called only when the dialog invokes
     * onActivateMyCredit.
     */
    private fun showMyCreditApprovedDialog() {
        MyCreditApprovedDialog(
            onActivateMyCredit = {
                homeStatusViewModel.activateMyCredit()
            }
        ).p0(childFragmentManager, "MyCreditApprovedDialog")
    }


    /**
     * On the credit-line path, a "credit_request_id" argument is required: without it an error
     * dialog shows and no credit data is requested, though the approval flag and deep-link check
     * below still run. On the other path the classic card is hidden and the Compose screen takes
     * the container.
     */
    private fun loadSummary(isFirstTime: Boolean = true) {

        if (productType.value == ProductType.CREDIT_LINE) {

            binding.composeContainer.visibility = GONE
            binding.myCreditCard.visibility = VISIBLE

            if (requireArguments().getString("credit_request_id") != null) {
                homeStatusViewModel.setCreditRequestId(
                    requestId = requireArguments().getString("credit_request_id")!!,
                )
                // Home data is loaded before the two observers subscribe.
                homeStatusViewModel.loadHomeData()
                observeCreditRequest()

                observeCreditInfo(isFirstTime = isFirstTime)
            } else {
                resources.getString(R.string.hsa_empty_request_id).let { message ->
                    ConfirmBasicDialog(message = message)
                        .p0(childFragmentManager, "OK")
                }
            }


            if (requireArguments().getBoolean("credit_approved_notification", false)) {
                // Written back as false into the arguments, so a refresh or a recreated view
                // doesn't show the approval dialog twice.
                requireArguments().putBoolean("credit_approved_notification", false)
                showMyCreditApprovedDialog()
            }


            // Checked here, after the view is created, so the onResume that follows can handle the
            // link; a link found during a refresh waits for the next resume.
            checkPendingDeepLink(requireContext())

        } else {
            binding.composeContainer.visibility = VISIBLE
            binding.myCreditCard.visibility = GONE
            setComposeContent({
                // Reading promoVisible inside the lambda lets Compose track it and recompose on
                // change.
                val visible = promoVisible.value
                ZippyHomeScreen(
                    promoVisible = visible,
                    viewModel = { homeStatusViewModel },
                    showLoading = ::showLoading,
                    hideLoading = ::hideLoading,
                    promotions = promotions
                )
            }, binding.composeContainer)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Undoes hideToolbar from onViewCreated, so the next screen gets its toolbar back.
        restoreToolbar()
    }

    override fun onResume() {
        super.onResume()
        // onResume follows onViewCreated on first display, so a flag set during the first
        // loadSummary is seen here.
        handlePendingNotification()
    }

    /**
     * Builds a long connection-error snackbar on the activity's content view and moves it to the
     * top by changing its gravity. The cast requires the snackbar view's layout params to be
     * FrameLayout.LayoutParams.
     */
    private fun showSnackbar() {
        val container = requireActivity().findViewById<View>(android.R.id.content)

        val snackbar =
            Snackbar.make(
                container,
                getString(R.string.connection_error_message),
                Snackbar.LENGTH_LONG
            )

        val view = snackbar.view

        // apply changes the existing params in place; they are assigned back below so the view
        // lays out again with the new gravity.
        val params = (view.layoutParams as FrameLayout.LayoutParams).apply { gravity = Gravity.TOP }

        view.setBackgroundColor(resources.getColor(R.color.snackbar_view_background, null))
        val textView = view.findViewById<TextView>(R.id.snackbar_text)
        textView.setTextColor(resources.getColor(R.color.snackbar_message_text, null))

        view.layoutParams = params
        snackbar.L0(ContextCompat.getColor(requireContext(), R.color.snackbar_tint))
        snackbar.S0(ContextCompat.getColor(requireContext(), R.color.snackbar_secondary_text))

        snackbar.n0()
    }

    private fun bindProductType() {
        binding.productTypesToggleView.bindProductType(homeStatusViewModel.productTypes.value)
    }

    /**
     * Fills the pending-payment block with the view model's count; the template receives null as
     * zero. setEmmaPendantPaymentCount does the same for the credit-request block.
     */
    private fun setZippyPendantPaymentCount() {
        val paymentCount = homeStatusViewModel.paymentCount
        binding.pendientePago.apply {
            this.tvPaymentCount.text = String.format(
                requireContext().getString(R.string.template_pending_payments),
                (paymentCount.value ?: 0)
            )
            numberPayments.text = paymentCount.value.toString()
            refreshLayout.setContent {
                AppTheme {
                }
            }
        }

    }

    private fun setEmmaPendantPaymentCount() {
        val paymentCount = homeStatusViewModel.paymentCount
        binding.requestCreditPending.apply {
            this.tvPaymentCount.text = String.format(
                requireContext().getString(R.string.template_pending_payments),
                (paymentCount.value ?: 0)
            )
            numberPayments.text = paymentCount.value.toString()
            refreshLayout.setContent {
                AppTheme {
                }
            }
        }

    }

    /**
     * Passes the credit information as loaded, possibly null, and the balance through a safe call,
     * so a missing object gives the card null rather than throwing.
     */
    private fun bindCreditCard() {
        val creditCard = binding.creditCardInformation

        creditCard.setCardInformation(homeStatusViewModel.creditInformation.value)
        creditCard.setTotalAmount(homeStatusViewModel.creditInformation.value?.balance)
    }

    /**
     * isEmpty comes from the visibility request. With data, the recycler gets a new adapter over
     * the loaded installments, or an empty list if none are loaded. When empty, each emission of
     * allUpcomingInstallments hides the list, shows the error view and sets empty Compose content.
     */
    private fun bindInstallments(isEmpty: Boolean) {
        if (!isEmpty) {

            binding.installmentsVisualization.installmentsContainer.visibility = VISIBLE
            binding.installmentsVisualization.installmentsRecycler.apply {
                adapter = InstallmentsAdapter(
                    homeStatusViewModel.installmentsList.value?.installments ?: emptyList(),
                    homeStatusViewModel.totalInstallments,
                )

            }
            binding.installmentsVisualization.apply {
                // Hidden only when the loaded list says so; shown while no list is loaded
                indicator.visibility =
                    if (homeStatusViewModel.installmentsList.value?.showIndicator == false) GONE else VISIBLE
            }
        } else

            homeStatusViewModel.allUpcomingInstallments.observe(viewLifecycleOwner) {
                binding.installmentsVisualization.installmentsContainer.visibility = GONE
                binding.myInstallmentsError.visibility = VISIBLE
                setComposeContent({
                }, binding.totalAllInstalmentsCard)

            }

    }

    /**
     * Error only hides the loader, with no message; Success passes the result to bindInstallments
     * as its isEmpty value, so true takes the error path there.
     */
    private fun observeListVisibility() {
        homeStatusViewModel.fetchInstallmentsVisibility().observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Error -> {
                    hideLoading()
                }

                is UiState.Loading -> {
                    showFullScreenLoading()
                }

                is UiState.Success -> {
                    hideLoading()
                    bindInstallments(it.data)
                }

            }
        }
    }

}
