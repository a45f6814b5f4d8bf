/*
 * Drives one instalment-selection screen for four payment variants (cash loan, request-to-pay,
 * static QR and scan-and-pay). It holds the quote, the chosen term and the purchase status in
 * LiveData, and logs analytics events along the way. The caller sets the variant with setVariant
 * and the ids with setData; getInstallments then fetches a quote but only records the ids it
 * returns. setCreditQuota or setRequestToPayData fills the term list, from which
 * selectInstallmentTerm derives the share, total and detail rows. sendStatusPurchase submits and
 * getStatusPurchase reads the result; both branch on installmentVariant and read fields that
 * earlier calls left behind.
 */
package com.beltara.unicomer.unipay.payment.installments

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import common.Resource
import androidx.lifecycle.viewModelScope
import analytics2.AnalyticsLogger
import app.api.RequestToPayByIdApi as GetMerchantQrQuotaUseCase
import app.api.RequestToPayByIdOnlyApi as GetRequestToPayByIDUseCase
import app.api.ScanAndGoInvoiceApi as GetScanAndGoInvoiceUseCase
import app.api.ScanAndGoCalculateApi as GetShoppingCartCalculateUseCase
import app.api.SalesDataApi as GetStatusPurchaseUseCase
import app.api.SendStatusPurchaseApi as SendStatusPurchaseUseCase
import app.api3.SessionState
import app.vellelix.api.CreditQuotaService
import app.vellelix.api.SalesEvaluationService
import app.vellelix.api.SaleService
import app.common.formatDoubleAmount
import app.datasources.EnabledCheckE
import app.gateway.DocumentSignatureService
import app.gateway.SignatureType
import app.payment.installments.ErrorData
import app.payment.installments.InstallmentCategory
import app.payment.installments.InstallmentPaymentType
import app.payment.pending.SelectInstallmentViewModel
import analytics.UiState
import analytics.AnalyticsEventHandler
import analytics.ApiResult
import analytics.currencyForCountry
import logging.Logger
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import com.beltara.unicomer.unipay.core.data.external.request.GetScanAndGoInvoiceRequest
import com.beltara.unicomer.unipay.core.data.external.request.Product
import com.beltara.unicomer.unipay.core.data.external.request.ScanAndGoCalculateRequest
import com.beltara.unicomer.unipay.core.data.external.request.payment.SendStatusPurchaseRequest
import com.beltara.unicomer.unipay.core.data.external.request.payment.TermLimitsData
import com.beltara.unicomer.unipay.core.data.external.response.ErrorResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentSignatureResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayResponseData
import com.beltara.unicomer.unipay.core.data.external.response.payment.Seller
import com.beltara.unicomer.unipay.core.models.AnalyticsData
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.PaymentVoucherData
import com.beltara.unicomer.unipay.core.models.cart.CartProduct
import com.beltara.unicomer.unipay.core.models.cart.ShoppingCart
import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.TransactionDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermDetail
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermInstallment
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt

/**
 * Each injected collaborator makes one kind of remote call. The injected dispatcher is added to
 * viewModelScope's context in every liveData builder, so those blocks run on the
 * MainDispatcher-qualified dispatcher. SessionState is read at construction for the user's ids,
 * currency and country, so those values stay fixed for the model's lifetime. The model extends
 * SelectInstallmentViewModel and uses its selectedInstallmentData, installmentsData,
 * addInstallments and setSelectedInstallment.
 */
@HiltViewModel
class LanriRenEmmaViewModel @Inject constructor(
    private val getSharedCreditUseCase: CreditQuotaService,
    private val confirmWithdrawUseCase: SalesEvaluationService,
    private val getSaleStatusUseCase: SaleService,
    private val getRequestToPayByIDUseCase: GetRequestToPayByIDUseCase,
    private val getStatusPurchaseUseCase: GetStatusPurchaseUseCase,
    private val sendStatusPurchaseUseCase: SendStatusPurchaseUseCase,
    private val getShoppingCartCalculateUseCase: GetShoppingCartCalculateUseCase,
    private val getScanAndGoInvoiceUseCase: GetScanAndGoInvoiceUseCase,
    private val getMerchantQrQuota: GetMerchantQrQuotaUseCase,
    private val showOneTermTextUseCase: EnabledCheckE,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    val preferences: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val facebookAppEventsLogger: AnalyticsLogger,
    private val sendDocumentSignatureUseCase: DocumentSignatureService
) : SelectInstallmentViewModel() {
    /**
     * CASH_LOAN_PRODUCT_ID goes to the credit-quota lookup. PRODUCT_SLUG picks the matching
     * product out of a quota response in applyCreditQuota and sendStatusPurchase, and
     * SELECTED_PRODUCT_SLUG is sent as the evaluation's productTypeKey. Both slugs hold the same
     * value, so the product picked by one matches the key sent under the other.
     */
    companion object {
        const val CASH_LOAN_PRODUCT_ID: String = "745c8bef-8ae2-481f-af23-7303df3d22a6"
        const val PRODUCT_SLUG: String = "afc19a33-9cc6-43bf-87bb-722fb047589a"
        const val SELECTED_PRODUCT_SLUG: String = "afc19a33-9cc6-43bf-87bb-722fb047589a"
    }
    /**
     * Filled by saveAnalyticsData and read by the checkout and purchase events; while it is null,
     * their string fields go out as null and price and value as 0.0. The SCAN_AND_PAY status check
     * writes transactionId into it, so later purchase events see that id.
     */
    var analyticsData: AnalyticsData? = null
    var cartProducts: MutableLiveData<List<CartProduct>>? = null
        private set
    /**
     * The cash-loan amount parsed by setData, or 0 when the text is not numeric. It is sent as
     * totalPrice in the sales evaluation and reported as the value in trackPurchaseFacebook.
     */
    var amount: Int = 0
    /**
     * Not the chosen instalment count. For R2P and STATIC_QR it holds the purchase id parsed by
     * setData; for CASH_LOAN it holds the number parsed from requestId. getInstallments sends it
     * as a text id, sendStatusPurchase sends it as the cash-loan requestId, and
     * trackPurchaseFacebook uses it as the scan-and-pay order id. 0 means unset, and for STATIC_QR
     * it makes getInstallments send qrCode instead.
     */
    var term: Int = 0
    /**
     * Copied from the request-to-pay quote, or 0 when absent, and sent unchanged in
     * SendStatusPurchaseRequest.
     */
    private var gracePeriod: Int = 0
    /**
     * Read once, when the model is created; with no current user each one becomes an empty string.
     * userId is later parsed with toInt, so an empty or non-numeric id throws
     * NumberFormatException in the calls that parse it.
     */
    private val documentId: String = preferences.currentUser?.documentId.orEmpty()
    private val documentType: String = preferences.currentUser?.documentType.orEmpty()
    private val userId: String = preferences.currentUser?.userId.orEmpty()
    private val userType: String = preferences.currentUser?.type.orEmpty()
    /**
     * Also captured at construction. isTtCountry reads preferences.countryCode afresh instead, so
     * the two can differ if the session's country changes.
     */
    private val currencyLabel = preferences.currencySymbol
    private val countryCode = preferences.countryCode
    val selectedDocumentType = preferences.selectedDocumentType
    /**
     * Sent to the static-QR lookup when term is 0. setSalesEvaluationId also overwrites it with
     * the sale id.
     */
    var qrCode: String = ""
    /**
     * Set by getInstallments from a request-to-pay response (empty when absent) and sent as the
     * purchase's requestId. setData for CASH_LOAN parses it into term, so it must already hold a
     * number before that call, or term becomes 0.
     */
    var requestId = ""
    /**
     * Starts as "0"; getInstallments replaces it with a credit-quota response's requestId.
     * getStatusPurchase uses it as the scan-and-go invoice requestId and copies it into
     * analyticsData.
     */
    var transactionId = "0"
    /**
     * Set by setSalesEvaluationId. The cash-loan status call parses it with toInt; a non-numeric
     * id throws there, and getStatusPurchase reports that as UiState.Error.
     */
    var saleId = "0"
    /**
     * Every fetch, submit and tracking branch switches on this value, so setVariant must come
     * before setData and before the network calls.
     */
    var installmentVariant = InstallmentPaymentType.CASH_LOAN
    /**
     * loan holds the quota's loan from applyCreditQuota. selectedShareAmount holds the chosen
     * term's share amount and is sent as installmentAmount. totalLoan holds the request-to-pay
     * loan recorded by getInstallments and is sent as total. All three stay at 0.0 until those
     * calls run.
     */
    private var loan: Double? = 0.0
    private var selectedShareAmount: Double? = 0.0
    private var totalLoan: Double? = 0.0
    /**
     * Rebuilt by each apply call and then sorted by term in ascending order. selectInstallmentTerm
     * looks the chosen term up here, so a selection made before any quote is applied finds
     * nothing.
     */
    private var terms: MutableList<TermInstallment> = mutableListOf()
    /**
     * Starts true; only setLoading changes it.
     */
    private val mutableLoading = MutableLiveData(true)
    val loading: LiveData<Boolean> = mutableLoading
    /**
     * For SCAN_AND_PAY, the caller fills storeId, storeName and products here before calling
     * getInstallments. getStatusPurchase reuses the same store fields for the invoice.
     */
    var scanAndGoRequest: ScanAndGoCalculateRequest = ScanAndGoCalculateRequest()
    /**
     * The applied credit quota. sendStatusPurchase reads fees, fee and interest from its product
     * with PRODUCT_SLUG. The scan-and-pay invoice takes its loan as loanAmount, falling back to
     * 0.0 when no quota was applied.
     */
    private val creditQuota = MutableLiveData<CreditQuotaResponse?>(null)
    private val salesTypes = MutableLiveData<SalesTypesResponse?>(null)
    /**
     * The applied request-to-pay quote. sendStatusPurchase reads the first product's interest rate
     * and term limits, the product type and the seller from here.
     */
    private var requestToPayResponse = MutableLiveData<RequestToPayResponseData?>(null)
    /**
     * Shows a placeholder until a quote is applied. The cash-loan path writes the symbol and
     * formatted amount with no space between them, the request-to-pay path with one: for symbol S
     * and formatted amount F they give "SF" and "S F".
     */
    private val installmentLabel = MutableLiveData("$currencyLabel ----")
    val installmentLabelLive: LiveData<String> = installmentLabel
    /**
     * Display strings for the chosen term's share and total. Both start empty and are overwritten
     * by term selection. Both apply calls set total, but only applyRequestToPay sets shareAmount.
     */
    private val shareAmount = MutableLiveData("")
    val shareAmountLive: LiveData<String> = shareAmount
    private val total = MutableLiveData("")
    val totalLive: LiveData<String> = total
    /**
     * Filled only by updateInstallmentLabels, from the first two detail rows. They keep their
     * earlier values when a later term has fewer rows.
     */
    private val firstInstallmentValue = MutableLiveData("")
    val firstInstallmentValueLive: LiveData<String> = firstInstallmentValue
    private val secondRowFirst = MutableLiveData("")
    val secondRowFirstLive: LiveData<String> = secondRowFirst
    private val secondRowSecond = MutableLiveData("")
    val secondRowSecondLive: LiveData<String> = secondRowSecond
    /**
     * Stays false until showOneTermText gets a result; a failed lookup leaves it false.
     */
    private val showOneTerm = MutableLiveData(false)
    val showOneTermLive: LiveData<Boolean> = showOneTerm
    private val message = MutableLiveData("")
    val messageLive: LiveData<String> = message
    /**
     * The chosen term's detail rows. They are set only when a term is selected, not when a quote
     * is first applied.
     */
    private val termDetailLists = MutableLiveData<List<List<TermDetail>>>(emptyList())
    val termDetailListsLive: LiveData<List<List<TermDetail>>> = termDetailLists
    private val selectedShare = MutableLiveData<TermDetail?>(null)
    val selectedShareLive: LiveData<TermDetail?> = selectedShare
    /**
     * Starts at 0 and is set by selectInstallmentTerm; its value is sent as term in the
     * request-to-pay and static-QR purchase. It is public and mutable, so the screen can also
     * write it directly.
     */
    val selectedTerm = MutableLiveData(0)
    val selectedTermLive: LiveData<Int> = selectedTerm
    val enabled = MutableLiveData(false)
    val enabledLive: LiveData<Boolean> = enabled
    /**
     * Starts as an empty Seller; applyRequestToPay replaces it with the quote's seller.
     */
    val seller  = MutableLiveData(Seller())
    /**
     * Written by publishErrorResponse on API errors and by onTimeout; observers see the latest
     * ErrorData.
     */
    private val errorState = MutableLiveData<ErrorData?>(null)
    val errorStateLive: LiveData<ErrorData?> = errorState

    /**
     * Stores the data in preferences and then reads it back, so analyticsData holds whatever the
     * session returns, not the argument object itself.
     */
    fun saveAnalyticsData(data: AnalyticsData){
        preferences.setAnalyticsData(data)
        this.analyticsData = preferences.analyticsData
    }

    fun savePaymentVoucher(voucherData: PaymentVoucherData){
        preferences.setPaymentVoucher(voucherData)
    }

    fun saveReceipt(receipt: Receipt){
        preferences.setReceipt(receipt)
    }

    /**
     * Only errorType "PaymentError" adds a tipoError entry; any other value logs the event without
     * one.
     */
    fun trackVelleLixError(errorType: String) {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a retirar")
        params.putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        if (errorType == "PaymentError"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar este retiro")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Logs two events: the modal view, then a purchase event whose items entry is an array holding
     * one nested item bundle. Every variable field comes from analyticsData, with 0.0 for a
     * missing price or value. The currency is a fixed literal whatever the session's country.
     */
    fun trackVelleLixSuccessModal(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "Modal: Retiro en efectivo listo")
        params.putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
        params.putString(AnalyticsEmmaKey.cta.name, "Ok")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
        val paramsPurchase = Bundle()
        val itemBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.item_id.name, "ree_01")
            putString(AnalyticsEmmaKey.item_name.name, "Retiro de efectivo")
            putString(AnalyticsEmmaKey.item_category.name, analyticsData?.category)
            putString(AnalyticsEmmaKey.item_brand.name, analyticsData?.brand)
            putString(AnalyticsEmmaKey.item_variant.name, analyticsData?.variant)
            putDouble(AnalyticsEmmaKey.price.name, analyticsData?.price ?: 0.0)
            putString(AnalyticsEmmaKey.quantity.name, "1")
        }
   // TODO Revisar datos internos
        paramsPurchase.putString(AnalyticsEmmaKey.transaction_id.name, analyticsData?.transactionId)
        paramsPurchase.putString(AnalyticsEmmaKey.affiliation.name, "Retiro de efectivo")
        paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
        paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
        paramsPurchase.putString(AnalyticsEmmaKey.tax.name, analyticsData?.tax)
        paramsPurchase.putString(AnalyticsEmmaKey.shipping.name, "0")
        // Bundle is Parcelable, so the item bundle can travel inside the purchase bundle as a
        // one-element array.
        paramsPurchase.putParcelableArray("items", arrayOf(itemBundle))
        firebaseAnalyticsEventHandler.logEvent("purchase", paramsPurchase)
    }

    /**
     * An errorCode of "400" selects the blocked-withdrawal message; any other code, null included,
     * selects the generic one.
     */
    fun trackVelleLixSendCodeError(errorCode: String?) {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar retiro")
        if (errorCode == "400"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar este retiro")
        } else{
            params.putString(AnalyticsEmmaKey.tipoError.name, "Ocurrio un error con tu retiro")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Reached from onVelleLixPurchaseTimeout. The event has no variable fields.
     */
    fun trackVelleLixDelayedRequest() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar retiro")
        params.putString(AnalyticsEmmaKey.tipoError.name, "Lo sentimos la solicitud demora")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Logs the barcode term-confirmation event with fixed labels only.
     */
    fun trackBarcodeInstallmentSelected(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        params.putString(AnalyticsEmmaKey.zona.name, "Selecciona tu plazo")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar cuota mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Confirmar compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Reached from onVelleLixCalculationTimeout when the cash-loan quote does not arrive in time.
     */
    fun trackVelleLixAmountDelay(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a retirar")
        params.putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        params.putString(AnalyticsEmmaKey.tipoError.name, "Lo sentimos la solicitud demora")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Reached from onStaticQrCalculationTimeout when the static-QR quote does not arrive in time.
     */
    fun trackQrSimulationDelay(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a pagar mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        params.putString(AnalyticsEmmaKey.tipoError.name, "Demora en simulacion")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Uses fixed labels only. trackQrInstallmentConfirm and trackPaymentInstallmentConfirm log the
     * same shape and differ only in section and call to action.
     */
    fun trackVelleLixInstallmentConfirm(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "Selecciona tu plazo")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar cuota mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Confirmar retiro")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Follows the success modal's two-event pattern, but the second event is begin_checkout and
     * carries checkout_step instead of transaction id, tax and shipping.
     */
    fun trackVelleLixBeginCheckout(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
        params.putString(AnalyticsEmmaKey.zona.name, "Retiro de efectivo - 2")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar retiro")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
        val paramsPurchase = Bundle()
        val itemBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.item_id.name, "ree_01")
            putString(AnalyticsEmmaKey.item_name.name, "Retiro de efectivo")
            putString(AnalyticsEmmaKey.item_category.name, analyticsData?.category)
            putString(AnalyticsEmmaKey.item_brand.name, analyticsData?.brand)
            putString(AnalyticsEmmaKey.item_variant.name, analyticsData?.variant)
            putDouble(AnalyticsEmmaKey.price.name, analyticsData?.price ?: 0.0)
            putString(AnalyticsEmmaKey.quantity.name, "1")
        }
        //TODO Revisar datos internos
        paramsPurchase.putString(AnalyticsEmmaKey.checkout_step.name, "Retiro de efectivo - 2")
        paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
        paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
        paramsPurchase.putParcelableArray("items", arrayOf(itemBundle))
        firebaseAnalyticsEventHandler.logEvent("begin_checkout", paramsPurchase)
    }
    /**
     * getStatusPurchase and singDoc call it for STATIC_QR API errors, passing the HTTP code.
     */
    private fun trackIxtaTroError(errorCode: String?){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        params.putString(AnalyticsEmmaKey.tipoError.name, "Demora en proceso de compra")
        // "400" selects the not-allowed message; any other code, null included, selects the
        // process-failure message.
        if (errorCode == "400"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")
        } else{
            params.putString(AnalyticsEmmaKey.tipoError.name, "Fallo en proceso de compra")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Only logInstallmentBeginCheckout calls it, and only for STATIC_QR.
     */
    fun trackQrBeginCheckout() {
        val paramsPurchase = Bundle()
        paramsPurchase.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        paramsPurchase.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        paramsPurchase.putString(AnalyticsEmmaKey.zona.name, "error")
        paramsPurchase.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        paramsPurchase.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        paramsPurchase.putString(AnalyticsEmmaKey.tipoError.name, "Demora en proceso de compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", paramsPurchase)
        firebaseAnalyticsEventHandler.logEvent("begin_checkout", paramsPurchase)
    }

    fun trackQrInstallmentConfirm(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        params.putString(AnalyticsEmmaKey.zona.name, "Selecciona tu plazo")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar cuota mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Confirmar compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * The item's name and list name carry the QR section label; its category, brand, variant and
     * price come from analyticsData.
     */
    fun trackQrSendCodeBeginCheckout() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        params.putString(AnalyticsEmmaKey.zona.name, "Scan and pay: Codigo QR - 2")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
        val paramsPurchase = Bundle()
        val itemBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.item_id.name, "ree_01")
            putString(AnalyticsEmmaKey.item_name.name, "Scan and pay: Codigo QR")
            putString(AnalyticsEmmaKey.item_category.name, analyticsData?.category)
            putString(AnalyticsEmmaKey.item_brand.name, analyticsData?.brand)
            putString(AnalyticsEmmaKey.item_variant.name, analyticsData?.variant)
            putDouble(AnalyticsEmmaKey.price.name, analyticsData?.price ?: 0.0)
            putString(AnalyticsEmmaKey.quantity.name, "1")
            putString(AnalyticsEmmaKey.item_list_name.name, "Scan and pay: Codigo QR")
        }
        //TODO check data
        paramsPurchase.putString(AnalyticsEmmaKey.checkout_step.name, "Scan and pay: Codigo QR - 2")
        paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
        paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
        paramsPurchase.putParcelableArray("items", arrayOf(itemBundle))
        firebaseAnalyticsEventHandler.logEvent("begin_checkout", paramsPurchase)
    }

    fun trackPaymentInstallmentConfirm(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
        params.putString(AnalyticsEmmaKey.zona.name, "Selecciona tu plazo")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar cuota mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Confirmar compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }
    /**
     * Same two-event shape as the QR version, with the request-to-pay labels and no
     * item_list_name.
     */
    fun trackPaymentSendCodeBeginCheckout() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
        params.putString(AnalyticsEmmaKey.zona.name, "Solicitud de pago - 2")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
        val paramsPurchase = Bundle()
        val itemBundle = Bundle().apply {
            putString(AnalyticsEmmaKey.item_id.name, "ree_01")
            putString(AnalyticsEmmaKey.item_name.name, "Solicitud de pago")
            putString(AnalyticsEmmaKey.item_category.name, analyticsData?.category)
            putString(AnalyticsEmmaKey.item_brand.name, analyticsData?.brand)
            putString(AnalyticsEmmaKey.item_variant.name, analyticsData?.variant)
            putDouble(AnalyticsEmmaKey.price.name, analyticsData?.price ?: 0.0)
            putString(AnalyticsEmmaKey.quantity.name, "1")
        }
        //TODO Revisar datos stock de gift card Si consume
        paramsPurchase.putString(AnalyticsEmmaKey.checkout_step.name, "Solicitud de pago - 2")
        paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
        paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
        paramsPurchase.putParcelableArray("items", arrayOf(itemBundle))
        firebaseAnalyticsEventHandler.logEvent("begin_checkout", paramsPurchase)
    }
    /**
     * Builds one item bundle per cart product. The id and name come from the product; everything
     * else comes from the arguments. An empty warrantyText becomes "No incluye", so the variant
     * field is never empty.
     */
    private fun buildProductBundle(
        product: CartProduct,
        category: String?,
        brand: String?,
        price: Double,
        affiliation: String,
        listName: String
    ): Bundle {
        return Bundle().apply {
            putString(AnalyticsEmmaKey.item_id.name, product.sku)
            putString(AnalyticsEmmaKey.item_name.name, product.name)
            putString(AnalyticsEmmaKey.item_category.name, category)
            putString(AnalyticsEmmaKey.item_brand.name, brand)
            val warrantyText = product.warrantyText
                .takeIf { it.isNotEmpty() } ?: "No incluye"
            putString(AnalyticsEmmaKey.item_variant.name, warrantyText)
            putString(AnalyticsEmmaKey.affiliation.name, affiliation)
            putDouble(AnalyticsEmmaKey.price.name, price)
            putString(AnalyticsEmmaKey.quantity.name, "1")
            putString(AnalyticsEmmaKey.item_list_name.name, listName)
        }
    }

    fun trackPaymentSendCodeError(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        params.putString(AnalyticsEmmaKey.tipoError.name, "Lo sentimos la solicitud demora")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
        firebaseAnalyticsEventHandler.logEvent("begin_checkout", params)
    }

    /**
     * Reads the session's country on each call instead of the countryCode captured at
     * construction.
     */
    fun isTtCountry(): Boolean{
        return preferences.countryCode == "TT"
    }

    /**
     * True when countryCode exactly equals the name of any InstallmentCategory constant, so a
     * differently cased or null code gives false.
     */
    fun hasCountryCode(): Boolean {
        return InstallmentCategory.values().any { it.name == countryCode }
    }
    /**
     * Builds one item bundle per product in analyticsData.productList. If analyticsData or its
     * list is null, the items entry is stored as null.
     */
    fun trackBarcodeSendCodeBeginCheckout(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        params.putString(AnalyticsEmmaKey.zona.name, "Scan and pay: Codigo de barras - 2")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
        val paramsPurchase = Bundle()
        val itemBundleList = analyticsData?.productList?.map {
            buildProductBundle(
                product = it,
                category = analyticsData?.category.orEmpty(),
                brand = analyticsData?.brand.orEmpty(),
                price = analyticsData?.price ?: 0.0,
                affiliation = analyticsData?.storeId.orEmpty(),
                listName = "Scan and pay: Codigo de barras"
            )
        }
        //TODO Revisar datos en interno
        paramsPurchase.putString(AnalyticsEmmaKey.checkout_step.name, "Scan and pay: Codigo de barras - 2")
        paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
        paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
        paramsPurchase.putParcelableArray("items", itemBundleList?.toTypedArray())
        firebaseAnalyticsEventHandler.logEvent("begin_checkout", paramsPurchase)
    }

    /**
     * Sends the success events for the given variant.
     */
    fun trackInstallmentVariantPurchase(installmentVariant: InstallmentPaymentType){
        // CASH_LOAN reuses trackVelleLixSuccessModal. Each of the other three variants logs a
        // modal event and then a purchase event with its own section label.
        when (installmentVariant){
            InstallmentPaymentType.CASH_LOAN -> {
                trackVelleLixSuccessModal()
            }
            InstallmentPaymentType.STATIC_QR -> {
                val params = Bundle()
                params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
                params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
                params.putString(AnalyticsEmmaKey.zona.name, "Modal: Compra exitosa")
                params.putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
                params.putString(AnalyticsEmmaKey.cta.name, "(not available)")
                firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
                val paramsPurchase = Bundle()
                val itemBundle = Bundle().apply {
                    putString(AnalyticsEmmaKey.item_id.name, "ree_01")
                    putString(AnalyticsEmmaKey.item_name.name, "Scan and pay: Codigo QR")
                    putString(AnalyticsEmmaKey.item_category.name, analyticsData?.category)
                    putString(AnalyticsEmmaKey.item_brand.name, analyticsData?.brand)
                    putString(AnalyticsEmmaKey.item_variant.name, analyticsData?.variant)
                    putString(AnalyticsEmmaKey.affiliation.name, analyticsData?.storeId)
                    putDouble(AnalyticsEmmaKey.price.name, analyticsData?.price ?: 0.0)
                    putString(AnalyticsEmmaKey.quantity.name, "1")
                    putString(AnalyticsEmmaKey.item_list_name.name, "Scan and pay: Codigo QR")
                }
                paramsPurchase.putString(AnalyticsEmmaKey.transaction_id.name, analyticsData?.transactionId)
                paramsPurchase.putString(AnalyticsEmmaKey.affiliation.name, "Scan and pay: Codigo QR")
                paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
                paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
                paramsPurchase.putString(AnalyticsEmmaKey.tax.name, analyticsData?.tax)
                paramsPurchase.putString(AnalyticsEmmaKey.shipping.name, "0")
                paramsPurchase.putParcelableArray(AnalyticsEmmaKey.items.name, arrayOf(itemBundle))
                firebaseAnalyticsEventHandler.logEvent("purchase", paramsPurchase)
            }
            InstallmentPaymentType.R2P -> {
                val params = Bundle()
                params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
                params.putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
                params.putString(AnalyticsEmmaKey.zona.name, "Modal: Compra exitosa")
                params.putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
                params.putString(AnalyticsEmmaKey.cta.name, "(not available)")
                firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
                val paramsPurchase = Bundle()
                val itemBundle = Bundle().apply {
                    putString(AnalyticsEmmaKey.item_id.name, "ree_01")
                    putString(AnalyticsEmmaKey.item_name.name, "Solicitud de pago")
                    putString(AnalyticsEmmaKey.item_category.name, analyticsData?.category)
                    putString(AnalyticsEmmaKey.item_brand.name, analyticsData?.brand)
                    putString(AnalyticsEmmaKey.item_variant.name, analyticsData?.variant)
                    putString(AnalyticsEmmaKey.affiliation.name, analyticsData?.storeId)
                    putDouble(AnalyticsEmmaKey.price.name, analyticsData?.price ?: 0.0)
                    putString(AnalyticsEmmaKey.quantity.name, "1")
                }
                paramsPurchase.putString(AnalyticsEmmaKey.transaction_id.name, analyticsData?.transactionId)
                paramsPurchase.putString(AnalyticsEmmaKey.affiliation.name, "Solicitud de pago")
                paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
                paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
                paramsPurchase.putString(AnalyticsEmmaKey.tax.name, analyticsData?.tax)
                paramsPurchase.putString(AnalyticsEmmaKey.shipping.name, "0")
                paramsPurchase.putParcelableArray(AnalyticsEmmaKey.items.name, arrayOf(itemBundle))
                firebaseAnalyticsEventHandler.logEvent("purchase", paramsPurchase)
            }
            // Items come from the cart product list through buildProductBundle, so this purchase
            // event carries one item per scanned product.
            InstallmentPaymentType.SCAN_AND_PAY -> {
                val params = Bundle()
                params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
                params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
                params.putString(AnalyticsEmmaKey.zona.name, "Modal: Compra exitosa")
                params.putString(AnalyticsEmmaKey.accion.name, "Visualizar modal")
                params.putString(AnalyticsEmmaKey.cta.name, "(not available)")
                firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
                val paramsPurchase = Bundle()
                val itemBundleList = analyticsData?.productList?.map {
                    buildProductBundle(
                        product = it,
                        category = analyticsData?.category.orEmpty(),
                        brand = analyticsData?.brand.orEmpty(),
                        price = analyticsData?.price ?: 0.0,
                        affiliation = analyticsData?.storeId.orEmpty(),
                        listName = "Scan and pay: Codigo de barras"
                    )
                }
                paramsPurchase.putString(AnalyticsEmmaKey.transaction_id.name, analyticsData?.transactionId)
                paramsPurchase.putString(AnalyticsEmmaKey.affiliation.name, "Scan and pay: Codigo de barras")
                paramsPurchase.putString(AnalyticsEmmaKey.currency.name, "CRC")
                paramsPurchase.putDouble(AnalyticsEmmaKey.value.name, analyticsData?.value ?: 0.0)
                paramsPurchase.putString(AnalyticsEmmaKey.tax.name, analyticsData?.tax)
                paramsPurchase.putString(AnalyticsEmmaKey.shipping.name, "0")
                paramsPurchase.putParcelableArray(AnalyticsEmmaKey.items.name, itemBundleList?.toTypedArray())
                firebaseAnalyticsEventHandler.logEvent("purchase", paramsPurchase)
            }

        }
    }
    /**
     * "400" selects the not-allowed message; other codes, null included, report a simulation
     * failure.
     */
    fun trackQrSimulationError(errorCode: String?){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a pagar mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        if (errorCode == "400"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")
        } else{
            params.putString(AnalyticsEmmaKey.tipoError.name, "Fallo en simulacion")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Uses a fixed failure message with no HTTP code.
     */
    fun trackBarcodeFailedPurchase(){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        params.putString(AnalyticsEmmaKey.tipoError.name, "Fallo en proceso de compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * "400" selects the not-allowed message; any other code, null included, selects the generic
     * purchase error.
     */
    fun trackPaymentPurchaseError(errorCode: String?){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        if (errorCode == "400"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")
        } else{
            params.putString(AnalyticsEmmaKey.tipoError.name, "Error con la compra")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * "400" selects the not-allowed message; other codes report a simulation failure.
     */
    fun trackBarcodeGoToPayError(errorCode: String?){
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ir a pagar los productos")
        params.putString(AnalyticsEmmaKey.cta.name, "Ir a pagar")
        if (errorCode == "400"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")
        } else{
            params.putString(AnalyticsEmmaKey.tipoError.name, "Fallo en simulacion")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Always reports the not-allowed message, with no code check.
     */
    fun trackBarcodeGoToPayFailed() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ir a pagar los productos")
        params.putString(AnalyticsEmmaKey.cta.name, "Ir a pagar")
        params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")

        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    fun trackQrInstallmentError() {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a pagar mensual")
        params.putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Called for SCAN_AND_PAY status errors and through the no-argument overload, which passes
     * null and therefore always reports the process failure.
     */
    fun trackBarcodePurchaseError(errorCode: String?) {
        val params = Bundle()
        params.putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
        params.putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo de barras")
        params.putString(AnalyticsEmmaKey.zona.name, "error")
        params.putString(AnalyticsEmmaKey.accion.name, "Enviar codigo de seguridad")
        params.putString(AnalyticsEmmaKey.cta.name, "Validar compra")
        if (errorCode == "400"){
            params.putString(AnalyticsEmmaKey.tipoError.name, "No puedes realizar esta compra")
        } else{
            params.putString(AnalyticsEmmaKey.tipoError.name, "Fallo en proceso de compra")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", params)
    }

    /**
     * Sends only the session's current country code.
     */
    fun trackStartRequest(){
        val facebookParams = Bundle().apply {
            putString("countryCode", preferences.countryCode)
        }
        facebookAppEventsLogger.logEvent("NewEmma_inicio_solicitud_android", facebookParams)
    }

    /**
     * Reports the purchase with amount as the value and the inherited selectedInstallmentData
     * value as the content id; a null value becomes the text "null". Each variant gets its own
     * content type, built as label + " - " + country code, and its own order id. SCAN_AND_PAY uses
     * term as the order id, and only CASH_LOAN adds a country-code field.
     */
    fun trackPurchaseFacebook() {
        val facebookParams = Bundle().apply {
            putString("fb_currency", currencyForCountry("AW"))
            putDouble("fb_value", amount.toDouble())
            putString("fb_content_id", selectedInstallmentData.value.toString())
            putInt("fb_num_items", 1)
            when (installmentVariant) {
                InstallmentPaymentType.CASH_LOAN -> {
                    putString("fb_content_type", "Retiro de efectivo" + " - " + preferences.countryCode)
                    putString("fb_order_id", "ree_01")
                    putString("fb_country_code", preferences.countryCode)

                    facebookAppEventsLogger.logValue("purchase", amount.toDouble(), this)

                }
                InstallmentPaymentType.R2P -> {
                    putString("fb_content_type", "Solicitud de pago" + " - " + preferences.countryCode)
                    putString("fb_order_id", "sdp_01")
                }
                InstallmentPaymentType.STATIC_QR -> {
                    putString("fb_content_type", "Scan&Scan&Pay_QR Code" + " - " + preferences.countryCode)
                    putString("fb_order_id", "scanqr_01")
                }
                InstallmentPaymentType.SCAN_AND_PAY -> {
                    putString("fb_content_type", "Scan&Pay_Barras" + " - " + preferences.countryCode)
                    putString("fb_order_id", term.toString())
                }
            }

        }
        // Logs the completed bundle, with amount as the value.
        facebookAppEventsLogger.logValue("purchase", amount.toDouble(), facebookParams)
    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed. It emits Loading,
     * then one of Ready, Error or Idle. The request is chosen by installmentVariant. A failure to
     * parse userId or saleId is caught below and reported as Error with the exception's message.
     */
    fun getStatusPurchase(cart: ShoppingCart? = null): LiveData<UiState<SalesData?>> {
        return liveData<UiState<SalesData?>>(context = viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                val result: ApiResult<SalesData?> = when (installmentVariant) {
                    // Cash-loan status is read by numeric user and sale ids, plus the country code
                    // captured at construction.
                    InstallmentPaymentType.CASH_LOAN ->
                        getSaleStatusUseCase.getSalesData(
                            userId.toInt(),
                            saleId.toInt(),
                            countryCode
                        )

                    // Request-to-pay and static-QR status share one call, with both ids passed as
                    // text.
                    InstallmentPaymentType.STATIC_QR,
                    InstallmentPaymentType.R2P ->
                        getStatusPurchaseUseCase.getSalesData(
                            saleId,
                            userId
                        )

                    InstallmentPaymentType.SCAN_AND_PAY -> {
                        // Runs before the cart check, so analyticsData gets the transaction id
                        // even when no request is sent.
                        analyticsData?.transactionId = transactionId
                        // With no cart, no request is made. An empty ErrorResponse becomes the
                        // result and goes through the error branch, including its analytics event.
                        if (cart == null) {
                            ApiResult.ApiError(
                                error = ErrorResponse()
                            )
                        } else {
                            // The loan amount comes from the applied credit quota (0.0 if none)
                            // and the instalment count from selectedInstallmentData (0 if unset).
                            // With a quota loan of 500.0 and 12 chosen, the invoice carries
                            // loanAmount 500.0 and numberOfInstallments 12.
                            val totalAmount: Double = creditQuota.value?.loan ?: 0.0
                            val installment = selectedInstallmentData.value ?: 0
                            val invoiceRequest = GetScanAndGoInvoiceRequest(
                                requestId = transactionId,
                                customerId = userId.toInt(),
                                loanAmount = totalAmount,
                                numberOfInstallments = installment,
                                storeId = scanAndGoRequest.storeId,
                                storeName = scanAndGoRequest.storeName,
                                products = cart.products.map {
                                    // Each cart item is reduced to its product code and warranty
                                    // choice.
                                    it.let { item ->
                                        Product(
                                            productId = item.productCode,
                                            warrantySelected = item.warrantySelected,
                                            selectedWarranty = item.selectedWarranty
                                        )
                                    }
                                }
                            )
                            getScanAndGoInvoiceUseCase.getScanAndGoInvoice(invoiceRequest)
                        }
                    }

                }
                when (result) {
                    is ApiResult.Success<SalesData?> -> {
                        emit(UiState.Ready(result.value))
                    }

                    is ApiResult.ApiError -> {
                        // Each variant logs its own error event with the HTTP code before the
                        // Error state is emitted.
                        when (installmentVariant) {
                            InstallmentPaymentType.CASH_LOAN -> trackVelleLixSendCodeError(
                                result.httpCode
                            )
                            InstallmentPaymentType.STATIC_QR -> trackIxtaTroError(result.httpCode)
                            InstallmentPaymentType.R2P -> trackPaymentPurchaseError(result.httpCode)
                            InstallmentPaymentType.SCAN_AND_PAY -> trackBarcodePurchaseError(
                                result.httpCode
                            )
                        }

                        emit(UiState.Error(result.error.getUnknownErrorMessage()))
                    }

                    is ApiResult.NetworkError -> {
                        // A network failure emits Idle rather than Error; the Resource wrappers
                        // turn it into Empty.
                        emit(UiState.Idle)
                    }
                }

            } catch (e: Exception) {
                emit(UiState.Error(e.message.toString()))
            }
        }
    }

    /**
     * Order matters: the response is stored first so later submits and invoices can read it, then
     * terms is emptied and refilled. first{} throws NoSuchElementException when no product
     * matches: for CASH_LOAN that means none with PRODUCT_SLUG, otherwise an empty list. A null
     * products list leaves terms empty, and then terms.last() throws. Callers must pass a quote
     * with at least one term.
     */
    fun applyCreditQuota(creditQuotaResponse: CreditQuotaResponse) {
        creditQuota.value = creditQuotaResponse
        loan = creditQuotaResponse.loan
        terms = mutableListOf()
        installmentLabel.value = "$currencyLabel${formatDoubleAmount(loan ?: 0.0, countryCode)}"
        creditQuotaResponse.products?.first {
            if (installmentVariant == InstallmentPaymentType.CASH_LOAN) {
                it.productSlug == PRODUCT_SLUG
            } else true
        }?.terms?.forEach { terms.add(it) }
        // The last term in response order sets the display before the list is sorted. For terms
        // arriving as 12, 6, 24, the labels come from 24 and the options passed to addInstallments
        // are "6", "12", "24".
        val current = terms.last()
        total.value = current.total?.value
        updateInstallmentLabels(current.details)
        terms.sortBy { it.term }
        addInstallments(terms.map { "${it.term}" })
    }

    /**
     * Same steps as applyCreditQuota, except that it always takes the first product, also fills
     * shareAmount and gracePeriod, and updates seller. first() throws on an empty products list
     * and last() on an empty term list. The local loan shadows the field, which stays unchanged.
     */
    fun applyRequestToPay(requestToPayResponseData: RequestToPayResponseData) {
        requestToPayResponse.value = requestToPayResponseData
        seller.value = requestToPayResponseData.seller
        terms = mutableListOf()
        val loan = requestToPayResponseData.loan
        installmentLabel.value = "$currencyLabel ${formatDoubleAmount(loan ?: 0.0, countryCode)}"
        requestToPayResponseData.products?.first()?.terms?.forEach { terms.add(it) }
        val current = terms.last()
        shareAmount.value = current.share?.value
        total.value = current.total?.value
        updateInstallmentLabels(current.details)
        terms.sortBy { it.term }
        gracePeriod = requestToPayResponseData.gracePeriod ?: 0
        addInstallments(terms.map { "${it.term}" })
    }

    /**
     * Maps an error response to ErrorData, filling each missing field with a fixed fallback. A
     * response with no generalResponse gives the code "UNEXPECTED" and "Unexpected Error" for the
     * other fields. A non-null but empty generalResponse list makes first() throw
     * NoSuchElementException.
     */
    private fun publishErrorResponse(response: ErrorResponse) {
        errorState.value = ErrorData(
            errorCode = response.generalResponse?.first()?.responseCode ?: "UNEXPECTED",
            errorMessage = response.errorMessage ?: "Unexpected Error",
            errorDescription = response.generalResponse?.first()?.responseDescription ?: "Unexpected Error",
            errorTitle = response.generalResponse?.first()?.responseTitle ?: "Unexpected Error"
        )
    }

    /**
     * Runs on viewModelScope's main-thread dispatcher. Any exception is logged and showOneTerm
     * keeps its value.
     */
    fun showOneTermText() {
        viewModelScope.launch {
            try {
                showOneTerm.value = showOneTermTextUseCase.execute()
            } catch (e: Exception) {
                Logger.e("Show one term text Error: " + e.message)
            }
        }
    }

    /**
     * Emits Loading, then Ready on success or Idle on a network failure. On an API error, only R2P
     * and STATIC_QR log an error event.
     */
    fun singDoc(): LiveData<UiState<DocumentSignatureResponse?>> {
        return liveData<UiState<DocumentSignatureResponse?>>(
            context = viewModelScope.coroutineContext + coroutineDispatcher
        ) {
            emit(UiState.Loading)
            val result = sendDocumentSignatureUseCase.signDocument(
                "",
                SignatureType.SALE
            )
            when (result) {
                is ApiResult.Success<DocumentSignatureResponse> -> {
                    emit(UiState.Ready(result.value))
                }

                is ApiResult.ApiError -> {
                    when (installmentVariant) {
                        InstallmentPaymentType.R2P -> {
                            trackPaymentPurchaseError(result.httpCode)
                        }

                        InstallmentPaymentType.STATIC_QR -> {
                            trackIxtaTroError(result.httpCode)
                        }

                        else -> {

                        }
                    }
                }

                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }
            }

        }
    }

    /**
     * Emits Loading, then one of Ready, Error or Idle. CASH_LOAN sends a sales evaluation and R2P
     * and STATIC_QR send a purchase request. SCAN_AND_PAY makes no call and takes the error branch
     * with an empty ErrorResponse. userId must parse as an Int for either request to be built.
     */
    fun sendStatusPurchase(): LiveData<UiState<Any?>> {
        return liveData<UiState<Any?>>(context = viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            val result: ApiResult<Any?> = when (installmentVariant) {
                InstallmentPaymentType.CASH_LOAN -> {
                    // Fees, fee and interest come from the stored quota's product with
                    // PRODUCT_SLUG. first{} throws if the products list lacks that product; a null
                    // list or quota gives null. requestId carries term as text, and term carries
                    // the inherited selectedInstallmentData value.
                    val req = SalesEvaluationRequest(
                        customerId = userId.toInt(),
                        customerType = userType,
                        disbursementDetails = DisbursementDetails(
                            fees = creditQuota.value?.products?.first { it.productSlug == PRODUCT_SLUG }?.disbursementDetails?.fees
                                ?: emptyList(),
                            transactionDetails = salesTypes.value?.data?.get(0)?.attributes?.transactionChannelKey
                                ?.let { TransactionDetails(it)
                                }
                        ),
                        feeDetail = creditQuota.value?.products?.first { it.productSlug == PRODUCT_SLUG }?.fee,
                        identificationId = documentId,
                        identificationType = documentType,
                        interest = creditQuota.value?.products?.first { it.productSlug == PRODUCT_SLUG }?.interestRate,
                        productTypeKey = SELECTED_PRODUCT_SLUG,
                        requestId = term.toString(),
                        term = selectedInstallmentData.value,
                        totalPrice = amount
                    )
                    confirmWithdrawUseCase.evaluateSales(
                        req,
                        countryCode
                    )
                }
                InstallmentPaymentType.R2P,
                InstallmentPaymentType.STATIC_QR -> {

                    // Built from the stored request-to-pay quote: interest rate and term limits
                    // from its first product, with 0 fallbacks. The share amount and selectedTerm
                    // come from selectInstallmentTerm, and total comes from totalLoan, set by
                    // getInstallments. If no quote was applied, the request carries nulls and
                    // zeros.
                    val req = SendStatusPurchaseRequest(
                        customerId = userId.toInt(),
                        customerType = userType,
                        installmentAmount = selectedShareAmount,
                        interestRate = requestToPayResponse.value?.products?.first()?.interestRate
                            ?: 0.0,
                        productType = requestToPayResponse.value?.productType,
                        requestId = requestId,
                        seller = requestToPayResponse.value?.seller,
                        term = selectedTerm.value,
                        termLimits = TermLimitsData(
                            maximumTerm = requestToPayResponse.value?.products?.first()?.termLimits?.maximumTerm
                                ?: 0,
                            minimumTerm = requestToPayResponse.value?.products?.first()?.termLimits?.minimumTerm
                                ?: 0,
                        ),
                        gracePeriod = gracePeriod,
                        total = totalLoan,
                    )
                    sendStatusPurchaseUseCase.sendStatusPurchase(req)
                }
                 else ->{
                     ApiResult.ApiError(
                         error = ErrorResponse(),
                     )
                }
            }
            when (result) {
                is ApiResult.Success<Any?> -> {
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> {
                    // The error is published to errorState before the Error state is emitted, so
                    // both observers see it.
                    publishErrorResponse(result.error)
                    emit(UiState.Error(result.error.getUnknownErrorMessage()))
                }
                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }
            }
        }
    }

    /**
     * A term of 0 is ignored, and so is a term not found in terms; neither clears the current
     * selection. A match updates every displayed value from that one entry. With terms 6, 12 and
     * 24 applied, choosing 12 shows that entry's share and total, sets selectedTerm to 12 and
     * keeps its share amount for the purchase request.
     */
    fun selectInstallmentTerm(term: Int) {
        if (term == 0) return
        terms.firstOrNull { installment -> installment.term == term }?.let {
            selectedShareAmount = it.share?.amount
            shareAmount.value = it.share?.value

            total.value = it.total?.value
            termDetailLists.value = it.details
            selectedShare.value = it.share
            selectedTerm.value = term
            updateInstallmentLabels(it.details)
        }
    }

    // Fills the first row's value and both values of the second row when at least two rows exist.
    private fun updateInstallmentLabels(details: List<List<TermDetail>>) {
        // With fewer than two rows nothing is written. A second row with fewer than two values
        // leaves both second-row labels as they were, so earlier values are never cleared. An
        // empty first row gives an empty first label. For rows [[a],[b,c]] the three labels become
        // a, b and c.
        if (details.isNotEmpty() and (details.size >= 2)) {
            val firstRow = details.first()
            firstInstallmentValue.value = (if (firstRow.isNotEmpty()) firstRow.first().value else "").toString()
            val secondRow = details[1]
            if (secondRow.isNotEmpty() and (secondRow.size >= 2)) {
                secondRowFirst.value = secondRow.first().value.toString()
                secondRowSecond.value = secondRow[1].value.toString()
            }
        }
    }

    fun setLoading(loading: Boolean) {
        mutableLoading.value = loading
    }

    /**
     * Emits Loading, then one outcome. CASH_LOAN looks up the quota by country, user, term as text
     * and CASH_LOAN_PRODUCT_ID. R2P looks up by term, and STATIC_QR by term when it is set,
     * otherwise by qrCode. SCAN_AND_PAY recalculates the cart with a fresh request carrying userId
     * and the stored store and products.
     */
    fun getInstallments(): LiveData<UiState<Any?>> {
        return liveData<UiState<Any?>>(context = viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            val result: ApiResult<Any?> = when (installmentVariant) {
                InstallmentPaymentType.CASH_LOAN -> {
                    getSharedCreditUseCase.getCreditQuotaByDocument(countryCode, userId, term.toString(), CASH_LOAN_PRODUCT_ID)
                }

                InstallmentPaymentType.R2P -> {
                    getRequestToPayByIDUseCase.requestToPayByIdOnly(term.toString())
                }

                InstallmentPaymentType.STATIC_QR -> {
                    if (term != 0) {
                        getMerchantQrQuota.requestToPayById(term.toString(), null)
                    } else {
                        getMerchantQrQuota.requestToPayById(null, qrCode)
                    }

                }
                InstallmentPaymentType.SCAN_AND_PAY -> {
                    val request = ScanAndGoCalculateRequest(
                        customerId = userId,
                        storeId = scanAndGoRequest.storeId,
                        storeName = scanAndGoRequest.storeName,
                        products = scanAndGoRequest.products
                    )
                    getShoppingCartCalculateUseCase.calculateScanAndGo(request)
                }
            }
            when (result) {
                is ApiResult.Success<Any?> -> {
                    // The result's type decides which ids are kept. A credit-quota response sets
                    // transactionId ("0" when its requestId is null); a request-to-pay response
                    // sets requestId and totalLoan. Any other type is only passed on. The quote's
                    // terms are not applied here.
                    val creditQuotaResponse: CreditQuotaResponse? = result.value as? CreditQuotaResponse
                    creditQuotaResponse?.let {
                        transactionId = it.requestId ?: "0"
                    }
                    val requestToPayResponse: RequestToPayByIDResponse? = result.value as? RequestToPayByIDResponse
                    requestToPayResponse?.let {
                        requestId = it.response?.data?.requestId.orEmpty()
                        totalLoan = it.response?.data?.loan
                    }
                    // Ready carries the raw response whatever its type, so the screen has to cast
                    // it.
                    emit(UiState.Ready(result.value))
                }

                is ApiResult.ApiError -> {
                    // Same error handling as sendStatusPurchase: errorState first, then Error.
                    publishErrorResponse(result.error)
                    emit(UiState.Error(result.error.getUnknownErrorMessage()))
                }

                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }
            }
        }
    }

    // The instalment screen (LanriRenEmmaFragment) reads this model under the names below; each
    // hands on to the members above.

    /** True from the start until the quotes arrive or their wait times out. */
    val hasPendingRefresh = MutableLiveData(true)

    /** Seconds the screen waits for the quotes' push and for a purchase's result. */
    val timeout: Int = 60

    /** Where the screen was opened from (the deep link's origin). */
    var source: String = ""

    /**
     * Aliases the screen reads. amountLabel and purchaseAmount both return the same instalment
     * label, and analytics returns this model itself.
     */
    val analytics: LanriRenEmmaViewModel get() = this
    val installmentOptions: LiveData<List<String>> get() = installmentsData
    val installmentAmount: LiveData<String> get() = shareAmountLive
    val totalAmount: LiveData<String> get() = totalLive
    val amountLabel: LiveData<String> get() = installmentLabelLive
    val purchaseAmount: LiveData<String> get() = installmentLabelLive
    val termDetails: LiveData<List<List<TermDetail>>> get() = termDetailListsLive
    val sellerState: MutableLiveData<Seller> get() = seller

    /**
     * Must come before setData, which branches on the variant, and before every fetch and submit.
     */
    fun setVariant(variant: InstallmentPaymentType) {
        installmentVariant = variant
    }

    /**
     * The screen's data: the cash loan's amount, or the request-to-pay's or static QR purchase's id.
     * A cash loan's quota is looked up by the quote's request id.
     */
    fun setData(data: String) {
        // Non-numeric data gives 0. CASH_LOAN takes term from requestId rather than from data, so
        // requestId must be set first; SCAN_AND_PAY ignores data entirely. For R2P, data "1234"
        // sets term to 1234. For STATIC_QR, "abc" sets term to 0, which makes getInstallments fall
        // back to qrCode.
        when (installmentVariant) {
            InstallmentPaymentType.CASH_LOAN -> {
                term = requestId.toIntOrNull() ?: 0
                amount = data.toIntOrNull() ?: 0
            }
            InstallmentPaymentType.R2P, InstallmentPaymentType.STATIC_QR -> term = data.toIntOrNull() ?: 0
            InstallmentPaymentType.SCAN_AND_PAY -> {}
        }
    }

    /**
     * Starting the screen only triggers the one-term flag lookup.
     */
    fun initialize() = showOneTermText()

    /**
     * Only STATIC_QR logs a begin-checkout event here; the other variants log nothing.
     */
    fun logInstallmentBeginCheckout() {
        if (installmentVariant == InstallmentPaymentType.STATIC_QR) trackQrBeginCheckout()
    }

    /**
     * The property term already compiles to a JVM setter setTerm(int). This function is therefore
     * named selectTerm on the JVM, so the two signatures do not clash; Kotlin callers still write
     * setTerm.
     */
    @JvmName("selectTerm")
    fun setTerm(term: Int) = selectInstallmentTerm(term)

    /**
     * Delegates to the inherited setSelectedInstallment, whereas setTerm goes through
     * selectInstallmentTerm.
     */
    fun onTermSelected(term: Int) = setSelectedInstallment(term)

    fun setCreditQuota(response: CreditQuotaResponse) {
        // The pending flag is cleared before the quote is applied, so it is already false if
        // applyCreditQuota throws.
        hasPendingRefresh.value = false
        applyCreditQuota(response)
    }

    fun setRequestToPayData(data: RequestToPayResponseData) {
        // As in setCreditQuota, the flag drops before applyRequestToPay runs.
        hasPendingRefresh.value = false
        applyRequestToPay(data)
    }

    /** The withdrawal's sale: its status is read by it, and its receipt carries it as the document. */
    fun setSalesEvaluationId(id: String) {
        saleId = id
        // qrCode is overwritten too, so a later STATIC_QR lookup with term 0 sends this id.
        qrCode = id
    }

    fun setReceipt(receipt: Receipt) = saveReceipt(receipt)

    fun setVoucherData(data: PaymentVoucherData) = savePaymentVoucher(data)

    fun onPaymentApproved() = trackPurchaseFacebook()

    fun trackPurchase(variant: InstallmentPaymentType) = trackInstallmentVariantPurchase(variant)

    /**
     * Passes null, which reports the generic purchase failure.
     */
    fun trackBarcodePurchaseError() = trackBarcodePurchaseError(null)

    fun isScanEnabled(): Boolean = installmentVariant == InstallmentPaymentType.SCAN_AND_PAY

    /**
     * Ends the wait and publishes an error with code "TIMEOUT" and the given message; the other
     * ErrorData fields take their defaults.
     */
    private fun onTimeout(message: String) {
        hasPendingRefresh.value = false
        errorState.value = ErrorData(errorCode = "TIMEOUT", errorMessage = message)
    }

    /**
     * A calculation timeout logs its delay event first. Only the cash-loan and static-QR quote
     * waits have such an event.
     */
    fun onVelleLixCalculationTimeout() {
        trackVelleLixAmountDelay()
        onTimeout("The quotes took too long")
    }

    fun onStaticQrCalculationTimeout() {
        trackQrSimulationDelay()
        onTimeout("The quotes took too long")
    }

    /**
     * The cash-loan purchase timeout logs its delay event before the error is published.
     */
    fun onVelleLixPurchaseTimeout() {
        trackVelleLixDelayedRequest()
        onTimeout("The purchase took too long")
    }

    /**
     * Static-QR and request-to-pay purchase timeouts publish the error without logging an event.
     */
    fun onStaticIxtaTroTimeout() = onTimeout("The purchase took too long")

    fun onR2pPurchaseTimeout() = onTimeout("The purchase took too long")

    /**
     * Each call builds a new LiveData, so each observed call sends a new request. map converts
     * every state through asResource.
     */
    fun installments(): LiveData<Resource<Any?>> = getInstallments().map { it.asResource() }

    /**
     * Applies the same conversion to the submit stream.
     */
    fun evaluateSale(): LiveData<Resource<Any?>> = sendStatusPurchase().map { it.asResource() }

    /** The purchase's status; an answer without a sale counts as none (the screen offers a retry). */
    fun validatePurchase(cart: ShoppingCart?): LiveData<Resource<SalesData>> =
        getStatusPurchase(cart).map { state ->
            when (state) {
                is UiState.Ready -> state.value?.let { Resource.Success(it) } ?: Resource.Empty
                is UiState.Loading -> Resource.Loading
                is UiState.Error -> Resource.Error(state.errorMessage)
                is UiState.Idle -> Resource.Empty
            }
        }

    /**
     * Applies the same conversion to the signature stream.
     */
    fun signDocument(): LiveData<Resource<DocumentSignatureResponse?>> = singDoc().map { it.asResource() }

    /**
     * A NetworkError arrives here as Idle and becomes Empty. A Ready value passes through even
     * when it is null.
     */
    private fun <T> UiState<T>.asResource(): Resource<T> = when (this) {
        is UiState.Loading -> Resource.Loading
        is UiState.Ready -> Resource.Success(value)
        is UiState.Error -> Resource.Error(errorMessage)
        is UiState.Idle -> Resource.Empty
    }
}
