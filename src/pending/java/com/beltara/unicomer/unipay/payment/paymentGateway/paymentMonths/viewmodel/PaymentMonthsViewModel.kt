/*
 * Holds the payment-months screen state for a payment detail and turns that detail into a
 * sales-evaluation request and a receipt. A caller passes the detail through setPaymentDetail.
 * That call picks the lowest installment term and fills the Compose details state and the
 * installment and interest LiveData values. confirmPayment first looks up a transaction channel
 * key through the sales-types service. It then sends a request built from the stored detail, the
 * current user fields and the details state, so setPaymentDetail must come first for the request
 * to carry real amounts.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.paymentMonths.viewmodel

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import base.BaseViewModel

import app.api.SalesEvaluationApi as ConfirmPaymentUseCase

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.v4.SalesEvaluationResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.Details
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsDetail
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsProductDataDetails
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsTermsDetail
import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.ProductData
import com.beltara.unicomer.unipay.core.models.cash_loan.ProductDataDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.TransactionDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest
import com.beltara.unicomer.unipay.core.ui.components.model.AmountDescriptionReceiptCard
import com.beltara.unicomer.unipay.core.ui.components.model.InstallmentReceiptCard
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt
import com.beltara.unicomer.unipay.core.ui.components.model.ReceiptType

import constants.DetailCode

import dagger.hilt.android.lifecycle.HiltViewModel

import di.providers.MainDispatcher as DispatcherQualifier

import extensions.numberFormat

import kotlinx.coroutines.CoroutineDispatcher

import javax.inject.Inject

import result.ApiResult
import result.UiState

import app.vellelix.api.SalesTypesService as GetSalesTypesUseCase

import app.api3.SessionState as PreferencesRepository

@HiltViewModel
class PaymentMonthsViewModel @Inject constructor(
    private val confirmPaymentUseCase: ConfirmPaymentUseCase,
    private val getSalesTypesUseCase: GetSalesTypesUseCase,
    @DispatcherQualifier private val coroutineDispatcher: CoroutineDispatcher,
    preferences: PreferencesRepository,
) : BaseViewModel() {
    /**
     * Detail rows grouped the way the chosen term delivers them; the outer list holds groups and
     * getDetailAmount and getDetailValue scan them in order.
     */
    private val _details = mutableStateOf<List<List<Details>>>(emptyList())
    val details: State<List<List<Details>>> = _details
    /**
     * Holds the formatted share value of the chosen term; buildReceipt reads it back.
     */
    private val _monthlyInstallment = MutableLiveData<String>()
    val monthlyInstallmentData: LiveData<String> = _monthlyInstallment
    private val _interestTotal = MutableLiveData<String>()
    val interestTotalData: LiveData<String> = _interestTotal

    /**
     * Null until setPaymentDetail runs; every builder then falls back to nulls, empty lists or
     * zero.
     */
    private var paymentDetail: GetPaymentsDetail? = null

    /**
     * These user fields are read once, at construction, through separate getCurrentUser calls, so
     * a later change of user is not reflected; a missing user gives empty strings.
     */
    private val documentId = preferences.getCurrentUser()?.documentId ?: ""
    private val userId = preferences.getCurrentUser()?.userId ?: ""
    private val userType = preferences.getCurrentUser()?.type ?: ""
    private val documentType = preferences.getCurrentUser()?.documentType ?: ""

    companion object {
        private const val SALES_CHANNEL_ID = "6781f9a2-7237-446a-9266-3c1566ce73f6"
        private const val PRODUCT_CHANNEL_ID = "6781f9a2-7237-446a-9266-3c1566ce73f6"
        private const val TRANSACTION_CHANNEL_KEY_NAME = "transactionChannelKey"
        private const val PAYMENT_CHANNEL_ID = "6781f9a2-7237-446a-9266-3c1566ce73f6"
    }

    /**
     * Storing the detail and then selecting its first sorted term means each new detail resets the
     * screen to the lowest term.
     */
    fun setPaymentDetail(detail: GetPaymentsDetail?) {
        paymentDetail = detail
        selectTerm(getSelectedTerm())
    }

    /**
     * If no term matches, nothing changes and the previous values stay shown. If share or details
     * is null, only that part keeps its old value.
     */
    fun selectTerm(term: Int?) {
        paymentDetail?.installmentsTerms?.find {
            // A null term never matches, even if some term entry compares equal to null.
            it.term == term && term != null
        }?.let { paymentTerm ->
            paymentTerm.share?.value?.let { shareValue ->
                _monthlyInstallment.value = shareValue
            }

            // The details state is set before getInterestTotal runs, because that method reads the
            // new details.
            paymentTerm.details?.let { details ->
                _details.value = details.toDetailsLists()
                _interestTotal.value = getInterestTotal()
            }
        }
    }

    /**
     * The liveData block runs when the result is observed, on the view model scope with the
     * injected dispatcher. It emits Loading and then exactly one of Success, Error or Empty.
     */
    fun confirmPayment(): LiveData<UiState<SalesEvaluationResponse>> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(UiState.Loading)
        val cacheResponse =
            getSalesTypesUseCase.getSalesTypes(TRANSACTION_CHANNEL_KEY_NAME, SALES_CHANNEL_ID)
        when (cacheResponse) {
            is ApiResult.Success -> {
                // Only the first returned entry is used; an empty list or missing attribute sends
                // the request with an empty channel key.
                val channelKeyResponse = cacheResponse.data.data.firstOrNull()
                val data = channelKeyResponse?.attributes?.transactionChannelKey ?: ""
                val requestData = buildSalesEvaluationRequest(data)
                when (val salesEvaluationResponse =
                    confirmPaymentUseCase.evaluateSales(requestData)) {
                    is ApiResult.Success -> UiState.Success(salesEvaluationResponse.data).also { emit(it) }
                    is ApiResult.Failure -> UiState.Error(salesEvaluationResponse.error.unknownErrorMessage).also { emit(it) }
                    is ApiResult.Empty -> UiState.Empty.also { emit(it) }
                }
            }

            is ApiResult.Failure -> UiState.Error(cacheResponse.error.unknownErrorMessage).also { emit(it) }
            is ApiResult.Empty -> UiState.Empty.also { emit(it) }
        }
    }

    /**
     * The terms are sorted as integers before they become strings, so terms 12, 3 and 6 give "3",
     * "6", "12" rather than the string order "12", "3", "6". With no detail the array is empty.
     */
    fun getInstallmentTerms(): Array<String> {
        val installmentTerms = mutableListOf<Int>()
        paymentDetail?.let { detail ->
            detail.installmentsTerms.forEach { term ->
                installmentTerms.add(term.term)
            }
        }
        return installmentTerms.sortedBy { it }.map(Int::toString).toTypedArray()
    }

    /**
     * Takes the lowest term from the sorted array, such as 3 in the example above; it returns null
     * when there are no terms.
     */
    private fun getSelectedTerm(): Int? {
        val term = getInstallmentTerms().firstOrNull()
        return term?.toIntOrNull()
    }

    /**
     * The amount of the first term entry matching selectedTerm.value, or null when none matches.
     */
    private fun getSelectedTermAmount(): Double? {
        return paymentDetail?.installmentsTerms?.firstOrNull {
            it.term == selectedTerm.value
        }?.share?.amount
    }

    /**
     * A non-numeric userId such as "abc" becomes customer 0. The interest rate is scaled by 100,
     * so a detail amount of 0.025 is sent as 2.5. A missing rate detail is sent as 0.0.
     */
    fun buildSalesEvaluationRequest(transactionChannelKey: String): SalesEvaluationRequest {
        val customerId = userId.toIntOrNull() ?: 0
        val customerType = userType
        return SalesEvaluationRequest(
            customerId = customerId,
            customerType = customerType,
            disbursementDetails = DisbursementDetails(
                fees = paymentDetail?.disbursementDetails?.fees ?: listOf(),
                transactionDetails = TransactionDetails(
                    transactionChannelKey = transactionChannelKey,
                )
            ),
            installmentsSelected = getSelectedTermAmount(),
            documentId = documentId,
            documentType = documentType,
            interestRateBeXNumbers = getDetailAmount(DetailCode.INTEREST_RATE.code)
                .times(100),
            referenceId = paymentDetail?.referenceId,
            channelId = SALES_CHANNEL_ID,
            productList = toProductData(paymentDetail?.productDetail),
            paymentChannelId = PRODUCT_CHANNEL_ID,
            requestId = paymentDetail?.requestId,
            storeId = paymentDetail?.storeId,
            termSelected = selectedTerm.value,
            totalFinancedAmount = paymentDetail?.loanAmount?.toInt(),
            seller = paymentDetail?.salePersonId.toString()
        )
    }

    /**
     * toInt drops the fraction of each price, so 19.99 becomes 19; a null list gives an empty
     * product list.
     */
    private fun toProductData(list: List<GetPaymentsProductDataDetails>?): List<ProductData> {
        return list?.map {
            ProductData(
                details = ProductDataDetails(
                    productCode = it.upc,
                    productName = it.description,
                    productPrice = it.priceTax.toInt(),
                    productQuantity = it.quantity,
                    itemUPC = it.sku,
                    subtotalDiscount = it.unitDiscount.toInt(),
                    subtotalTax = it.unitPrice.toInt()
                )
            )
        } ?: emptyList()
    }

    /**
     * Returns the amount of the first row with this code, searching group by group. A found row
     * with a null amount gives 0.0, the same as no row.
     */
    private fun getDetailAmount(code: String): Double {
        _details.value.forEach { detailsList ->
            detailsList.firstOrNull { it.code == code }?.let {
                return it.amount ?: 0.0
            }
        }
        return 0.0
    }

    /**
     * Works like getDetailAmount but returns the text value, falling back to a formatted zero.
     */
    private fun getDetailValue(code: String): String {
        _details.value.forEach { detailsList ->
            detailsList.firstOrNull { it.code == code }?.let {
                return it.value ?: 0f.numberFormat()
            }
        }
        return 0f.numberFormat()
    }

    /**
     * Converts each term detail while keeping the group structure; a null input gives an empty
     * list.
     */
    private fun List<List<GetPaymentsTermsDetail>>?.toDetailsLists(): List<List<Details>> {
        return this?.map { terms -> terms.map { it.parseToDetailsResponse() } } ?: emptyList()
    }

    fun getInterestTotal(): String {
        return getDetailValue(DetailCode.INTEREST_TOTAL.code)
    }

    /**
     * Before any term is chosen, the installment card shows a formatted zero and the term label is
     * built from the current selectedTerm.value.
     */
    fun buildReceipt(): Receipt {
        val amountData = AmountDescriptionReceiptCard(getInterestTotal(), paymentDetail?.commercialName ?: "")
        val installmentData = InstallmentReceiptCard(
            monthlyInstallmentData.value ?: 0f.numberFormat(),
            "${selectedTerm.value} mon"
        )
        return Receipt(
            type = ReceiptType.PAYMENT,
            amountReceiptCard = amountData,
            installmentReceiptCard = installmentData,
            paymentAmount = paymentDetail?.loanAmount.numberFormat(),
            imei = paymentDetail?.storeName,
            sellerName = paymentDetail?.invoiceDate
        )
    }
}
