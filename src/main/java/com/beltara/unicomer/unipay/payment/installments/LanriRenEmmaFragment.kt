/*
 * Drives the installment screen for four payment variants, from term selection through OTP
 * confirmation to the purchase result. Navigation arguments and the shared cart seed the
 * fragment's view model, and the variant decides the toolbar text, the labels, which timers run
 * and which request chain follows the OTP dialog. Results come back either as LiveData resources
 * (calculation, sales evaluation, document signature, purchase validation) or as push events, and
 * several push events restart those same observers. Two CountDownTimers guard the calculation and
 * purchase phases, and each is cancelled when its observed request settles. Errors end in dialogs
 * whose buttons either retry an observer or leave through the credit-line deep link.
 */
package com.beltara.unicomer.unipay.payment.installments

import app.ui.base.setComposeContent
import app.ui.base.setToolbarColor
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.beltara.unicomer.unipay.core.data.external.request.CartProductRequest
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.Seller
import com.beltara.unicomer.unipay.core.models.AnalyticsData
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData
import com.beltara.unicomer.unipay.core.models.cart.ShoppingCart
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse
import com.beltara.unicomer.unipay.core.models.firebase.NotificationIdentifier
import com.beltara.unicomer.unipay.core.models.firebase.PushNotification
import com.beltara.unicomer.unipay.core.ui.components.model.AmountDescriptionReceiptCard
import com.beltara.unicomer.unipay.core.ui.components.model.InstallmentReceiptCard
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt
import com.beltara.unicomer.unipay.payment.R
import com.beltara.unicomer.unipay.payment.elvaVel.product.ShoppingCartViewModel
import analytics.ConfirmDialogFragment
import analytics.NotificationService as DeeplinkManager
import common.Resource
import common.formatBoldSegments
import ui.components.compose.SliderWithIntervals
import dagger.hilt.android.AndroidEntryPoint
import databinding.CalculateInstallmentFragmentEmmaBinding
import app.payment.installments.LanriRenEmmaFragmentArgs
import app.payment.installments.ErrorData
import app.payment.installments.HiltLanriRenFragment
import app.payment.installments.InstallmentPaymentType
import app.payment.installments.parseVariant
import navigation.navigateSafely
import otp.ValidateOtpDialog
import otpchannel.OtpChannelDialog
import sales.SaleStatus
import app.common.BooleanCallback
import app.common.DialogInfo
import app.common.IconType
import ui.KeyboardVisibilityListener
import app.common.parseAmount
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own BooleanCallback, so the keyboard listener built in onResume reports to
 * onResult here.
 */
@AndroidEntryPoint
class LanriRenEmmaFragment : HiltLanriRenFragment<CalculateInstallmentFragmentEmmaBinding>(),
    BooleanCallback {

    /**
     * This view model is scoped to this fragment, so term, variant and request state are lost when
     * the fragment is removed.
     */
    private val installmentViewModel: LanriRenEmmaViewModel by viewModels()
    /**
     * This view model is scoped to the activity, so the cart and the checkoutEnabled flag are
     * shared with the screens that built the cart.
     */
    private val cartViewModel: ShoppingCartViewModel by activityViewModels()
    private val navArgs: LanriRenEmmaFragmentArgs by navArgs()

    /**
     * Only ever set to true, by onResult.
     */
    private var isKeyboardVisible = false
    /**
     * Set once a stored deeplink is seen while reading the arguments; that deeplink is then
     * cleared so it is not seen twice.
     */
    private var openedFromDeeplink = false
    /**
     * Built in setupTimers before first use; start, cancel and onFinish all rely on that order.
     */
    private lateinit var validatePurchaseTimer: CountDownTimer
    /**
     * Runs only for CASH_LOAN and STATIC_QR, started by startTimers and cancelled by any settled
     * result in observeCalculation.
     */
    private lateinit var installmentTimer: CountDownTimer
    /**
     * Counts consecutive calculation errors, is reset on a successful calculation, and picks which
     * R2P error dialog is shown.
     */
    private var retryCount = 0

    override val layoutId = R.layout.calculate_installment_fragment_emma

    /**
     * Restores the progress state and re-reads the arguments each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()

        // A spinner stays up only while a refresh is pending and the view model is not enabled;
        // otherwise the blocking UI is lifted, in the way each variant expects.
        if ((installmentViewModel.hasPendingRefresh.value == true) && (installmentViewModel.enabled.value == false)) {
            if (installmentViewModel.installmentVariant.isVelleLix()) {
                showProgressWithMessage(getString(R.string.label_description_progress_view))
            } else {
                showProgress()
            }
        } else if (installmentViewModel.installmentVariant.isVelleLix()) {
            hideProgress()
        } else {
            enableNavigation()
        }
        // Runs on every resume, after the first run in onViewCreated, so the variant, request id
        // and data are set again from the same navigation arguments.
        prepareFromArguments(requireContext())
        // Adds the back-press handler only for R2P. Because this runs on each resume, the handler
        // is added again on every resume.
        registerR2pCallback()

        // Reports keyboard changes to onResult through the BooleanCallback contract.
        KeyboardVisibilityListener(requireActivity() as AppCompatActivity, binding.root) { onResult(it) }
        // Clears again any deeplink left after prepareFromArguments has read it.
        DeeplinkManager.getInstance().clearDeeplink(requireContext())
    }

    /**
     * The order of the calls below matters, since timers, variant and observers must exist before
     * any request starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            viewModel = installmentViewModel
            lifecycleOwner = viewLifecycleOwner

            // Both timers take their duration from installmentViewModel.timeout at the moment they
            // are built, which is before the arguments are read just below.
            setupTimers()
            prepareFromArguments(requireContext())
            logInstallmentBeginCheckout()
            setupViews()
            observeSliderData()
            observeInstallmentResult()
            // Needs the variant from prepareFromArguments, because it picks between starting a
            // timer and starting the calculation.
            startTimers()
            installmentViewModel.initialize()

            // When the shared cart allows direct checkout, the OTP channel sheet opens at once and
            // no confirm tap is needed.
            if (cartViewModel.checkoutEnabled) {
                showConfirmationSheet()
            }
        }
    }

    /**
     * Toolbar, status bar and the variant-specific chrome; it depends on the variant already being
     * set.
     */
    private fun setupViews() {
        setToolbarColor(ContextCompat.getColor(requireContext(), R.color.installment_background))
        setStatusBarColor(ContextCompat.getColor(requireContext(), R.color.installment_background))
        dismissDialog()
        showToolbar()
        hideTabs()
        showNetworkError()

        // The calls from here on read installmentViewModel.installmentVariant, so they must follow
        // prepareFromArguments.
        castToBaseActivity()
        setTitle()
        bindSellerLabel()
        setupConfirmButton()
    }

    /**
     * Only a true result is recorded; a false result leaves the flag unchanged.
     */
    override fun onResult(isConfirm: Boolean) {
        if (isConfirm) {
            isKeyboardVisible = true
        }
    }

    /**
     * Routes each push event to the observer that reads the matching result; events not listed are
     * ignored.
     */
    override fun onPushNotificationReceived(pushNotification: PushNotification) {
        when (pushNotification.event) {
            // Fee results arrive by push, so loading is turned off and the calculation is read
            // again.
            NotificationIdentifier.FEES_CALCULATION.name -> {
                installmentViewModel.setLoading(false)
                observeCalculation()
            }
            NotificationIdentifier.SALE_DOCUMENT.name -> {
                // Falls back to an empty request id when the push carries none.
                val requestId = pushNotification.data.requestId ?: ""
                hideProgress()
                navigateSafely(LanriRenEmmaFragmentDirections.actionToSaleDocument(requestId))
            }
            NotificationIdentifier.R2PQR.name -> {
                enableNavigation()
                if (installmentViewModel.installmentVariant == InstallmentPaymentType.STATIC_QR) {
                    // For STATIC_QR the pushed id becomes the request id. A missing id becomes
                    // "0", so a null requestId is stored as the string "0".
                    installmentViewModel.requestId = (pushNotification.data.requestId?.toInt() ?: 0).toString()
                    observeCalculation()
                }
            }
            NotificationIdentifier.SALES_STATUS.name -> {
                enableNavigation()
                observePurchase()
            }
            NotificationIdentifier.NOTIFICATION_PURCHASE.name -> {
                // The pushed request id is stored both as qrCode and as the analytics transaction
                // id before purchase validation is observed.
                installmentViewModel.qrCode = pushNotification.data.requestId.toString()
                installmentViewModel.analyticsData?.transactionId = pushNotification.data.requestId.toString()
                observePurchase()
            }
        }
    }

    /**
     * Copies the navigation arguments into the view model; for SCAN_AND_PAY it also builds the
     * calculate request and seller from the shared cart.
     */
    private fun prepareFromArguments(context: Context) {
        val deeplink = DeeplinkManager.getInstance().getDeeplink(context)
        installmentViewModel.source = navArgs.source
        installmentViewModel.setVariant(parseVariant(navArgs.variant))
        installmentViewModel.requestId = navArgs.requestId.toString()
        installmentViewModel.setData(navArgs.data)
        // The credit view is only ever made visible here; showSingleInstallment is what hides it
        // again.
        if (installmentViewModel.hasCountryCode()) {
            binding.rhcInstallmentsCredit.visibility = View.VISIBLE
        }
        // The request lists each cart product by product code and selected warranty. If the cart
        // is null no request is built, but the seller is still set with a null store name.
        if (installmentViewModel.installmentVariant == InstallmentPaymentType.SCAN_AND_PAY) {
            cartViewModel.cart.value?.let { cart ->
                installmentViewModel.scanAndGoRequest = ScanAndGoCalculateRequest(
                    storeId = cart.storeId,
                    storeName = cart.storeName,
                    products = cart.products.map { CartProductRequest(it.productCode, it.selectedWarranty) }
                )
            }
            installmentViewModel.sellerState.value =
                Seller(branchSellerName = cartViewModel.cart.value?.storeName)
        }
        // Marks the screen as opened from a deeplink when one is stored, then clears it.
        if (deeplink.isNotEmpty()) {
            openedFromDeeplink = true
            DeeplinkManager.getInstance().clearDeeplink(context)
        }
    }

    private fun logInstallmentBeginCheckout() {
        installmentViewModel.analytics.logInstallmentBeginCheckout()
    }

    /**
     * Must run before startTimers and before any observer that can start or cancel these timers.
     */
    private fun setupTimers() {
        installmentTimer = createInstallmentTimer()
        validatePurchaseTimer = createPurchaseTimer()
    }

    private fun createInstallmentTimer(): CountDownTimer {
        // The timeout is in seconds, so a timeout of 30 gives a 30000 ms countdown. The one-second
        // ticks do nothing, so only onFinish matters.
        val timeoutMillis = TimeUnit.SECONDS.toMillis(installmentViewModel.timeout.toLong())
        return object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // Runs only if no settled calculation result cancelled the timer first. Just CASH_LOAN
            // and STATIC_QR report a timeout.
            override fun onFinish() {
                when (installmentViewModel.installmentVariant) {
                    InstallmentPaymentType.CASH_LOAN -> installmentViewModel.onVelleLixCalculationTimeout()
                    InstallmentPaymentType.STATIC_QR -> installmentViewModel.onStaticQrCalculationTimeout()
                    else -> { }
                }
            }
        }
    }

    /**
     * Same duration rule as the calculation timer. It is started by startPurchaseTimer and
     * cancelled once signing or purchase validation settles.
     */
    private fun createPurchaseTimer(): CountDownTimer {
        val timeoutMillis = TimeUnit.SECONDS.toMillis(installmentViewModel.timeout.toLong())
        return object : CountDownTimer(timeoutMillis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            // SCAN_AND_PAY has no purchase timeout branch, so expiry does nothing for that
            // variant.
            override fun onFinish() {
                when (installmentViewModel.installmentVariant) {
                    InstallmentPaymentType.CASH_LOAN -> installmentViewModel.onVelleLixPurchaseTimeout()
                    InstallmentPaymentType.STATIC_QR -> installmentViewModel.onStaticIxtaTroTimeout()
                    InstallmentPaymentType.R2P -> installmentViewModel.onR2pPurchaseTimeout()

                    else -> { }
                }
            }
        }
    }

    /**
     * Used when only one term is offered. The element must parse as an integer, since it becomes
     * the selected term.
     */
    private fun showSingleInstallment(element: String) {
        installmentViewModel.setTerm(element.toInt())
        binding.rhcInstallmentsCredit.visibility = View.GONE
        binding.splInstallments.visibility = View.GONE
        binding.lOneInstallment.root.visibility = View.VISIBLE
        // Reads the installment amount as it stands now; it is not observed, so later changes do
        // not reach this text.
        binding.lOneInstallment.amountInstallment.text = installmentViewModel.installmentAmount.value
        binding.lOneInstallment.message.text = "$element ${requireContext().getString(R.string.cl_receipt_term_text)}"
        setButtonLabel()
        observeReceiptVisibility()
    }

    /**
     * Only the single-installment layout's button is relabelled; the slider path uses the compose
     * button from setupConfirmButton.
     */
    private fun setButtonLabel() {
        when (installmentViewModel.installmentVariant) {
            InstallmentPaymentType.STATIC_QR -> {
                binding.lOneInstallment.confirmButton.text = resources.getString(R.string.otp_confirm_qr_button)
            }
            InstallmentPaymentType.SCAN_AND_PAY -> {
                binding.lOneInstallment.confirmButton.text = resources.getString(R.string.otp_confirm_payment_button)
            }
            InstallmentPaymentType.CASH_LOAN -> {
                binding.lOneInstallment.confirmButton.text = resources.getString(R.string.otp_send_code)
            }
            InstallmentPaymentType.R2P -> {
                binding.lOneInstallment.confirmButton.text = resources.getString(R.string.otp_request_to_pay_button)
            }
            else -> { }
        }
    }

    /**
     * CASH_LOAN and STATIC_QR only arm the timeout and wait for a push to begin reading the
     * calculation, while SCAN_AND_PAY and R2P read it at once.
     */
    private fun startTimers() {
        when (installmentViewModel.installmentVariant) {
            InstallmentPaymentType.CASH_LOAN -> installmentTimer.start()
            InstallmentPaymentType.STATIC_QR -> installmentTimer.start()
            InstallmentPaymentType.SCAN_AND_PAY -> {
                observeCalculation()
                // Publishes the cart products right after the calculation observer is attached,
                // and only when the view model exposes a cartProducts holder.
                publishCartProducts()
            }
            InstallmentPaymentType.R2P -> observeCalculation()
            else -> { }
        }
    }

    /**
     * Each error state is mapped through GetQuotesError; only NO_ABILITY_TO_PAY gets the full
     * error dialog that shows the error's own text.
     */
    private fun observeInstallmentResult() {
        installmentViewModel.errorStateLive.observe(viewLifecycleOwner) {
            it?.let {
                // A null error state is skipped by the let above, so clearing the error shows
                // nothing.
                val error = GetQuotesError.fromCode(it.errorCode)
                when (error) {
                    GetQuotesError.NO_ABILITY_TO_PAY -> showErrorDialog(it)
                    else -> {
                        if (installmentViewModel.installmentVariant == InstallmentPaymentType.SCAN_AND_PAY) {
                            installmentViewModel.trackBarcodeGoToPayError(it.errorCode)
                        }
                        if (installmentViewModel.installmentVariant == InstallmentPaymentType.STATIC_QR) {
                            installmentViewModel.trackQrSimulationError(it.errorCode)
                        }

                        // The message is read again from errorStateLive, and "Unexpected Error" is
                        // used when no message is present. Confirming leaves through the credit
                        // line.
                        ConfirmDialogFragment(
                            installmentViewModel.errorStateLive.value?.errorMessage ?: "Unexpected Error",
                            onConfirm = { navigateToCreditLine() }
                        ).show(childFragmentManager, TAG_CONFIRM_DIALOG)
                    }
                }
            }
        }
    }

    /**
     * Each selected term updates the counter text and is passed on to onTermSelected. A new
     * options list rebuilds the slider.
     */
    private fun observeSliderData() {
        installmentViewModel.selectedTerm.observe(viewLifecycleOwner) {
            binding.tvTermCount.text = it.toString()
            installmentViewModel.onTermSelected(it)
        }
        installmentViewModel.installmentOptions.observe(viewLifecycleOwner) {
            setupSlider(it)
        }
    }

    /**
     * Attached only from showSingleInstallment, so the description and button follow
     * showOneTermLive only in the one-term layout.
     */
    private fun observeReceiptVisibility() {
        installmentViewModel.showOneTermLive.observe(viewLifecycleOwner) {
            if (it == true) {
                binding.lOneInstallment.lDescription.visibility = View.VISIBLE
                binding.lOneInstallment.confirmButton.visibility = View.VISIBLE
            } else {
                binding.lOneInstallment.lDescription.visibility = View.GONE
                binding.lOneInstallment.confirmButton.visibility = View.GONE
            }
        }
    }

    /**
     * SCAN_AND_PAY and STATIC_QR show purchaseAmount; the other variants show amountLabel in the
     * same shop card.
     */
    private fun bindAmountLabel() {
        if (installmentViewModel.installmentVariant != InstallmentPaymentType.SCAN_AND_PAY &&
            installmentViewModel.installmentVariant != InstallmentPaymentType.STATIC_QR
        ) {
            installmentViewModel.amountLabel
                .observe(viewLifecycleOwner) {
                    binding.includeShop.labelAmount.text = it.toString()
                }
        } else {
            installmentViewModel.purchaseAmount
                .observe(viewLifecycleOwner) {
                    binding.includeShop.labelAmount.text = it.toString()
                }
        }
    }

    private fun setupConfirmButton() {
        // This when has no else, so the compiler requires these four branches to cover every
        // InstallmentPaymentType.
        val buttonText = when (installmentViewModel.installmentVariant) {
            InstallmentPaymentType.CASH_LOAN -> resources.getString(R.string.cl_next_button)
            InstallmentPaymentType.STATIC_QR -> resources.getString(R.string.next_button)
            InstallmentPaymentType.SCAN_AND_PAY -> resources.getString(R.string.next_button)
            InstallmentPaymentType.R2P -> resources.getString(R.string.next_button)
        }
        // The compose button opens the OTP channel sheet, the same entry as the automatic checkout
        // path in onViewCreated.
        setComposeContent({
            Button(onClick = { showConfirmationSheet() }) {
                Text(buttonText)
            }
        }, binding.cvConfirmButton)
    }

    /**
     * Variants passing isVelleLixType use the shop card with seller and amount. Others use the old
     * amount card driven by amountLabel.
     */
    private fun bindSellerLabel() {
        if (installmentViewModel.installmentVariant.isVelleLixType()) {
            binding.includeOldAmount.root.visibility = View.GONE
            binding.includeShop.labelTitle.visibility = View.GONE
            binding.includeShop.root.visibility = View.VISIBLE
            installmentViewModel.sellerState
                .observe(viewLifecycleOwner) {
                    binding.includeShop.labelSeller.text = it?.branchSellerName
                }
            bindAmountLabel()
        } else {
            binding.includeOldAmount.root.visibility = View.VISIBLE
            binding.includeShop.root.visibility = View.GONE
            installmentViewModel.amountLabel
                .observe(viewLifecycleOwner) {
                    binding.includeOldAmount.tvAmountPurchase.text = it.toString()
                }
        }
    }

    /**
     * Every error and retry dialog that gives up, and the R2P back press, leave through this
     * deferred deep link to the credit line home.
     */
    private fun navigateToCreditLine() {
        navigateDeeplinkDeferred("android-app://home.example/homeCreditLineFragment")
    }

    /**
     * A null cartProducts holder makes this a no-op; a null cart publishes null products.
     */
    private fun publishCartProducts() {
        installmentViewModel.cartProducts?.value = cartViewModel.cart.value?.products
    }

    /**
     * STATIC_QR and SCAN_AND_PAY share the same toolbar title.
     */
    private fun setTitle() {
        when (installmentViewModel.installmentVariant) {
            InstallmentPaymentType.CASH_LOAN -> {
                setToolbarTitle(resources.getString(R.string.quota_calculation_title))
            }
            InstallmentPaymentType.STATIC_QR -> {
                setToolbarTitle(resources.getString(R.string.title_scan_and_pay))
            }
            InstallmentPaymentType.SCAN_AND_PAY -> {
                setToolbarTitle(resources.getString(R.string.title_scan_and_pay))
            }
            InstallmentPaymentType.R2P -> {
                setToolbarTitle(resources.getString(R.string.title_payment_request))
            }
            else -> { }
        }
    }

    /**
     * Picks a layout by how many terms are offered. Each element must parse as an integer.
     */
    private fun setupSlider(elements: List<String>) {
        if (elements.size > 1) {
            // The last element is preselected. For ["3","6","12"] the term becomes 12 and the
            // slider spans indices 0 to 2.
            installmentViewModel.setTerm(elements.last().toInt())

            // Slider moves map an index back to its element, so index 1 in the example sets term
            // 6.
            setComposeContent({
                activity?.let { fragmentActivity ->
                    SliderWithIntervals(
                        elements,
                        (elements.size - 1).toFloat(),
                        fragmentActivity,
                        installmentViewModel.hasCountryCode(),
                        { index -> installmentViewModel.setTerm(elements[index].toInt()) }
                    )
                }
            }, binding.sliderWithIntervals)
        } else if (elements.size == 1) {
            // A single option skips the slider and shows the one-term receipt layout.
            showSingleInstallment(elements.first())
        } else if (installmentViewModel.hasPendingRefresh.value == false) {
            // An empty list shows the error only when no refresh is pending; while one is pending
            // nothing is shown, so a later list can still arrive.
            showErrorDialog()
        }
    }

    /**
     * Logs a variant-specific error event, then shows a dialog whose only button leaves to the
     * credit line.
     */
    private fun showErrorDialog(errorData: ErrorData? = null) {
        if (installmentViewModel.installmentVariant == InstallmentPaymentType.CASH_LOAN) {
            installmentViewModel.trackVelleLixError("PaymentError")
        }
        if (installmentViewModel.installmentVariant == InstallmentPaymentType.SCAN_AND_PAY) {
            installmentViewModel.trackBarcodePurchaseError()
        }
        if (installmentViewModel.installmentVariant == InstallmentPaymentType.STATIC_QR) {
            installmentViewModel.trackQrInstallmentError()
        }

        // Default texts, with CASH_LOAN using its own pair; they are used only when no ErrorData
        // is passed.
        val title: String
        val description: Spannable

        if (installmentViewModel.installmentVariant == InstallmentPaymentType.CASH_LOAN) {
            title = getString(R.string.cl_qr_payment_error_title)
            description = formatBoldSegments(requireContext(), R.string.cl_qr_payment_error_text)
        } else {
            title = getString(R.string.otp_payment_error)
            description = formatBoldSegments(requireContext(), R.string.otp_payment_error_message)
        }

        // Use the error's own title and description when one is given
        if (errorData != null) {
            // Null title or description fields become the string "null" through toString.
            DialogInfo(
                icon = IconType.CUSTOM,
                title = errorData.errorTitle.toString(),
                description = errorData.errorDescription.toString(),
                iconId = R.drawable.emma_error_face,
                button1Text = getString(R.string.dgp_try_again_btn),
                onButton1Click = { navigateToCreditLine() }
            ).show(childFragmentManager, TAG_ERROR_DIALOG)
        } else {
            DialogInfo(
                icon = IconType.CUSTOM,
                title = title,
                descriptionSpanned = description,
                iconId = R.drawable.emma_error_face,
                button1Text = getString(R.string.dgp_try_again_btn),
                onButton1Click = { navigateToCreditLine() }
            ).show(childFragmentManager, TAG_ERROR_DIALOG)
        }
    }

    /**
     * Only R2P overrides back, sending the user to the credit line instead of the previous screen.
     */
    private fun registerR2pCallback() {
        if (installmentViewModel.installmentVariant == InstallmentPaymentType.R2P) {
            addBackPressCallback {
                navigateToCreditLine()
            }
        }
    }

    /**
     * Document signing only controls the purchase timer and progress here. Purchase validation is
     * observed later from push handling or the OTP dialog.
     */
    private fun observeDocumentSignature() {
        installmentViewModel.signDocument().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> startPurchaseTimer()
                is Resource.Success -> { validatePurchaseTimer.cancel() }
                is Resource.Error -> {
                    // On error the timer stops and the progress hides, with no dialog shown from
                    // here.
                    hideProgress()
                    validatePurchaseTimer.cancel()
                }
                is Resource.Empty -> {
                    // An empty result offers a retry that observes the signing again.
                    hideProgress()
                    showRetryDialog { observeDocumentSignature() }
                }
            }
        }
    }

    /**
     * Starts the purchase timeout and shows a blocking progress; CASH_LOAN uses its own wait text.
     */
    private fun startPurchaseTimer() {
        validatePurchaseTimer.start()

        if (installmentViewModel.installmentVariant == InstallmentPaymentType.CASH_LOAN) {
            showProgressWithMessage(getString(R.string.cl_wait_process))
        } else {
            showProgressWithMessage(getString(R.string.barcode_purchase_loading_progress_bar))
        }
    }

    /**
     * Runs after the OTP for CASH_LOAN, and for STATIC_QR and R2P when direct scan checkout does
     * not apply.
     */
    private fun observeSalesEvaluation() {
        installmentViewModel.evaluateSale().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> startPurchaseTimer()
                is Resource.Success -> {
                    if (installmentViewModel.installmentVariant == InstallmentPaymentType.CASH_LOAN) {
                        // The cast assumes a CASH_LOAN success carries a SalesEvaluationResponse.
                        // A missing id becomes 0, stored as "0" both as the evaluation id and as
                        // the analytics transaction id.
                        val salesEvaluationId =
                            (resource.data as SalesEvaluationResponse).response.data?.salesEvaluationId ?: 0
                        installmentViewModel.setSalesEvaluationId(salesEvaluationId.toString())
                        installmentViewModel.analyticsData?.transactionId = salesEvaluationId.toString()
                    }
                }
                is Resource.Error -> hideProgress()
                is Resource.Empty -> {
                    hideProgress()
                    showRetryDialog { observeSalesEvaluation() }
                }
            }
        }
    }

    /**
     * Shared result handler for the installment calculation, called on start, on push events and
     * from retry dialogs.
     */
    private fun observeCalculation() {
        installmentViewModel.installments().observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    // Variants with custom progress keep their own indicator instead of the
                    // generic spinner.
                    if (!installmentViewModel.installmentVariant.usesCustomProgress()) {
                        showProgress()
                    }
                    installmentViewModel.setLoading(false)
                }
                is Resource.Success -> {
                    // A success clears the error streak, so the next R2P error is treated as the
                    // first again.
                    retryCount = 0
                    installmentTimer.cancel()
                    if (installmentViewModel.installmentVariant.isVelleLix()) {
                        hideProgress()
                    } else {
                        enableNavigation()
                    }
                    installmentViewModel.setLoading(false)
                    // A credit quota success is handed to the view model; other payload types pass
                    // through unchanged.
                    if (resource.data is CreditQuotaResponse) {
                        installmentViewModel.setCreditQuota(resource.data as CreditQuotaResponse)
                    }
                    val result = resource.data
                    // A request-to-pay payload without response data offers a retry instead of
                    // storing data.
                    if (result is RequestToPayByIDResponse) {
                        if (result.response != null && result.response!!.data != null) {
                            result.response!!.data?.let { installmentViewModel.setRequestToPayData(it) }
                            return@observe
                        }
                        showRetryDialog { observeCalculation() }
                    }
                }
                is Resource.Error -> {
                    // The calculation timeout is cancelled on error so onFinish cannot report a
                    // timeout for a request that already settled.
                    installmentTimer.cancel()
                    if (!installmentViewModel.installmentVariant.usesCustomProgress()) {
                        enableNavigation()
                    }
                    if (installmentViewModel.installmentVariant.isVelleLix()) {
                        hideProgress()
                    }
                    installmentViewModel.setLoading(false)
                    // Counted for every variant, but only R2P turns the count into a dialog here.
                    retryCount++
                    if (installmentViewModel.installmentVariant == InstallmentPaymentType.R2P) {
                        // Errors 1 and 2 show the R2P error texts. From the third error on, the
                        // services-offline texts appear; for example, a third straight failure
                        // gives the offline icon and the try-again label.
                        val icon = if (retryCount <= 2) IconType.INFO_ERROR_OUTLINED else IconType.SERVICES_OFFLINE
                        val title = if (retryCount <= 2) {
                            getString(R.string.r2p_error_title)
                        } else {
                            getString(R.string.services_offline_title)
                        }
                        val description = if (retryCount <= 2) {
                            getString(R.string.r2p_error_description)
                        } else {
                            getString(R.string.services_offline_description)
                        }
                        val buttonText = if (retryCount <= 2) {
                            getString(R.string.r2p_retry_button)
                        } else {
                            getString(R.string.dgp_try_again_btn)
                        }
                        DialogInfo(
                            icon = icon,
                            title = title,
                            description = description,
                            button1Text = buttonText,
                            iconId = R.drawable.emma_error_face,
                            onButton1Click = { observeCalculation() }
                        ).show(childFragmentManager, TAG_ERROR_DIALOG)
                    }
                }
                is Resource.Empty -> {
                    // An empty result stops the timeout and offers a retry; R2P re-enables
                    // navigation instead of hiding the progress.
                    installmentTimer.cancel()
                    if (installmentViewModel.installmentVariant == InstallmentPaymentType.R2P) {
                        enableNavigation()
                    } else {
                        hideProgress()
                    }
                    installmentViewModel.setLoading(false)
                    // The retry calls observeCalculation again.
                    showRetryDialog { observeCalculation() }
                }
            }
        }
    }

    /**
     * Validates the purchase and routes to the receipt on approval, or to the result screen
     * otherwise. The cart is passed only by the SCAN_AND_PAY OTP path and by the empty-result
     * retry.
     */
    private fun observePurchase(
        cart: ShoppingCart? = null
    ) {

        installmentViewModel.validatePurchase(cart).observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Resource.Loading -> {
                    if (installmentViewModel.installmentVariant == InstallmentPaymentType.SCAN_AND_PAY) {
                        showProgressWithMessage(getString(R.string.barcode_purchase_loading_progress_bar))
                    }
                }
                is Resource.Success -> {
                    hideProgress()
                    this.validatePurchaseTimer.cancel()
                    // Approval is read by comparing the status text with SaleStatus.APPROVED.name.
                    if (resource.data.status == SaleStatus.APPROVED.name) {
                        when (installmentViewModel.installmentVariant) {
                            InstallmentPaymentType.CASH_LOAN -> {
                                // CASH_LOAN builds a full installment receipt; the other variants
                                // build voucher data with purchase amount, store name and payment
                                // date.
                                installmentViewModel.setReceipt(buildReceipt(resource.data.createdAt))
                            }
                            else -> {
                                val data = PaymentVoucherData(
                                    installmentViewModel.purchaseAmount.value,
                                    storeName = installmentViewModel.sellerState.value?.branchSellerName,
                                    paymentDate = resource.data.createdAt
                                )
                                installmentViewModel.setVoucherData(data)
                            }
                        }

                        onPaymentCompleted()
                    } else {
                        // The CASH_LOAN rejected voucher takes its amount from the first entry of
                        // the second termDetails group, or null if either is missing.
                        val data = if (installmentViewModel.installmentVariant == InstallmentPaymentType.CASH_LOAN) {
                            PaymentVoucherData(
                                installmentViewModel.termDetails.value?.get(1)?.get(0)?.value,
                                getString(R.string.cl_purchase_not_approved),
                                description = getString(R.string.cl_purchase_not_approved_detail),
                                paymentDate = resource.data.createdAt
                            )
                        } else {
                            PaymentVoucherData(
                                installmentViewModel.purchaseAmount.value,
                                resources.getString(R.string.purchase_not_approved),
                                installmentViewModel.sellerState.value?.branchSellerName,
                                paymentDate = resource.data.createdAt
                            )
                        }
                        // A rejected sale still stores voucher data and goes to the payment result
                        // screen, not the receipt.
                        installmentViewModel.setVoucherData(data)
                        showPaymentSuccess()
                    }
                }
                is Resource.Error -> {
                    hideProgress()
                    this.validatePurchaseTimer.cancel()
                    ConfirmDialogFragment(resource.message).show(childFragmentManager, TAG_CONFIRM_DIALOG)
                }
                is Resource.Empty -> {
                    hideProgress()
                    this.validatePurchaseTimer.cancel()
                    showRetryDialog { observePurchase(cartViewModel.cart.value) }
                }
            }
        }
    }

    /**
     * Collects the current view-model values into a Receipt. Missing amounts become empty strings,
     * and qrCode must parse as an integer for the document type.
     */
    private fun buildReceipt(paymentDate: String?) = Receipt(
        shareInfo = AmountDescriptionReceiptCard(
            installmentViewModel.totalAmount.value ?: "",
            getString(R.string.text_withdraw_total)
        ),
        installmentInfo = InstallmentReceiptCard(
            installmentViewModel.installmentAmount.value ?: "",
            (installmentViewModel.selectedTerm.value ?: "").toString()
        ),
        listDetail = installmentViewModel.termDetails.value ?: emptyList(),
        amount = installmentViewModel.amountLabel.value ?: "",
        paymentDate = paymentDate.toString(),
        documentType = installmentViewModel.qrCode.toInt()
    )


    /**
     * Notifies the view model, then records the purchase event and opens the receipt screen for
     * the variant; CASH_LOAN has its own receipt action.
     */
    private fun onPaymentCompleted() {
        installmentViewModel.onPaymentApproved()
        when (installmentViewModel.installmentVariant) {
            InstallmentPaymentType.CASH_LOAN -> {
                installmentViewModel.trackPurchase(
                    InstallmentPaymentType.CASH_LOAN
                )
                showCheckout(R.id.action_to_cash_loan_receipt)
            }
            InstallmentPaymentType.STATIC_QR -> {
                installmentViewModel.trackPurchase(InstallmentPaymentType.STATIC_QR)
                showCheckout(R.id.action_to_payment_receipt)
            }
            InstallmentPaymentType.SCAN_AND_PAY -> {
                installmentViewModel.trackPurchase(InstallmentPaymentType.SCAN_AND_PAY)
                showCheckout(R.id.action_to_payment_receipt)
            }
            InstallmentPaymentType.R2P -> {
                installmentViewModel.trackPurchase(
                    InstallmentPaymentType.R2P
                )
                showCheckout(R.id.action_to_payment_receipt)
            }
            else -> { }
        }
    }

    /**
     * Used only for rejected sales in observePurchase.
     */
    private fun showPaymentSuccess() {
        showCheckout(R.id.action_to_payment_result)
    }

    /**
     * Fragment-manager tags used for the dialogs this screen shows.
     */
    companion object {
        const val TAG_CONFIRM_DIALOG = "ConfirmDialog"
        const val TAG_VALIDATE_OTP = "validateOtp"

        const val TAG_ERROR_DIALOG = "ErrorDialog"
    }

    /**
     * First step of confirmation: the OTP channel sheet, whose confirm action opens the OTP
     * dialog.
     */
    private fun showConfirmationSheet() {
        val dialog = OtpChannelDialog()
        // The variant and analytics are set on the dialog after show is called.
        dialog.show(parentFragmentManager, OtpChannelDialog.TAG)
        dialog.setVariant(installmentViewModel.installmentVariant)
        // With scanning enabled the sheet cannot be dismissed by back or an outside tap.
        if (installmentViewModel.isScanEnabled()) {
            dialog.isCancelable = false
        }

        // The total has its final character dropped before parseAmount, and it fills two slots.
        // Null amounts become the string "null". The products are force-unwrapped from the shared
        // cart.
        val data = AnalyticsData(
            installmentViewModel.installmentAmount.value.toString(),
            installmentViewModel.totalLoan.value.toString(),
            installmentViewModel.totalAmount.value.toString().dropLast(1).parseAmount(),
            String.format(getString(R.string.cash_loan_monthly_fee), installmentViewModel.selectedTerm.value.toString()),
            installmentViewModel.qrCode,
            installmentViewModel.totalAmount.value.toString().dropLast(1).parseAmount(),
            installmentViewModel.totalLoan.value.toString(),
            cartViewModel.cart.value?.products!!,
            storeId = if (installmentViewModel.installmentVariant == InstallmentPaymentType.SCAN_AND_PAY) {
                cartViewModel.cart.value?.storeId.toString()
            } else {
                installmentViewModel.sellerState.value?.sellerId.toString()
            }
        )
        dialog.setAnalyticsData(data)
        // Confirming the channel moves on to the OTP entry dialog.
        dialog.setOnConfirmationClick {
            showOtpConfirmation()
        }
    }

    /**
     * Saves the same analytics snapshot on the view model, then shows the OTP dialog whose primary
     * action starts the variant's purchase chain.
     */
    private fun showOtpConfirmation() {
        val data = AnalyticsData(
            installmentViewModel.installmentAmount.value.toString(),
            installmentViewModel.totalLoan.value.toString(),
            installmentViewModel.totalAmount.value.toString().dropLast(1).parseAmount(),
            String.format(getString(R.string.cash_loan_monthly_fee), installmentViewModel.selectedTerm.value.toString()),
            installmentViewModel.qrCode,
            installmentViewModel.totalAmount.value.toString().dropLast(1).parseAmount(),
            installmentViewModel.totalLoan.value.toString(),
            cartViewModel.cart.value?.products!!,
            storeId = if (installmentViewModel.installmentVariant == InstallmentPaymentType.SCAN_AND_PAY) {
                cartViewModel.cart.value?.storeId.toString()
            } else {
                installmentViewModel.sellerState.value?.sellerId.toString()
            }
        )
        installmentViewModel.saveAnalyticsData(data)

        // CASH_LOAN has its own subtitle; the other three variants share one.
        val subTitle = when (installmentViewModel.installmentVariant) {
            InstallmentPaymentType.CASH_LOAN -> getString(R.string.cl_send_code_description)
            InstallmentPaymentType.STATIC_QR,
            InstallmentPaymentType.SCAN_AND_PAY,
            InstallmentPaymentType.R2P -> getString(R.string.otp_send_code_description)
        }
        // The dialog is shown on the parent fragment manager, like the channel sheet.
        ValidateOtpDialog
            .newInstance(subTitle)
            .also { dialog ->
                dialog.show(parentFragmentManager, TAG_VALIDATE_OTP)

                // Same non-cancellable rule as the channel sheet.
                if (installmentViewModel.isScanEnabled()) {
                    dialog.isCancelable = false
                }

                // CASH_LOAN goes to sales evaluation. SCAN_AND_PAY validates the purchase with the
                // cart, and does nothing when the cart is null.
                dialog.setOnPrimaryClick {
                    when (installmentViewModel.installmentVariant) {
                        InstallmentPaymentType.CASH_LOAN -> {
                            installmentViewModel.trackVelleLixBeginCheckout()
                            observeSalesEvaluation()
                        }
                        InstallmentPaymentType.SCAN_AND_PAY -> {
                            installmentViewModel.trackBarcodeSendCodeBeginCheckout()
                            cartViewModel.cart.value?.let {
                                observePurchase(it)
                            }
                        }
                        InstallmentPaymentType.STATIC_QR -> {
                            installmentViewModel.trackQrSendCodeBeginCheckout()
                            // STATIC_QR and R2P sign the document only when both cart checkout and
                            // scanning are enabled; otherwise they go to sales evaluation.
                            if (cartViewModel.checkoutEnabled && installmentViewModel.isScanEnabled()) {
                                observeDocumentSignature()
                            } else {
                                observeSalesEvaluation()
                            }
                        }
                        InstallmentPaymentType.R2P -> {
                            installmentViewModel.trackPaymentSendCodeBeginCheckout()
                            if (cartViewModel.checkoutEnabled && installmentViewModel.isScanEnabled()) {
                                observeDocumentSignature()
                            } else {
                                observeSalesEvaluation()
                            }
                        }
                        else -> { }
                    }
                }
            }
    }
}
