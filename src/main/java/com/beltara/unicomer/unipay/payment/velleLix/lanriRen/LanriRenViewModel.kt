/*
 * Drives a cash-withdrawal flow by loading the user's credit quota and sales types, letting the
 * user pick a repayment term, simulating that term and submitting a sales evaluation. The screen
 * observes getSharedQuotaCreditInfo and passes the resulting quota to updateQuota, which stores
 * it, fills the amount text and hands the sorted term numbers to the inherited addInstallments.
 * After that, selectTerm fills the share, fee and detail LiveData, and
 * onRecalculateInstallmentsButtonClicked and confirmWithdraw build their requests from the stored
 * quota, the sales types and the session user fields. updateQuota must therefore run before any
 * term lookup or request.
 */
package com.beltara.unicomer.unipay.payment.velleLix.lanriRen

import app.payment.pending.SelectInstallmentViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import analytics.ApiResult
import analytics.UiState

import app.api3.SessionState

import app.vellelix.api.CreditQuotaService
import app.vellelix.api.CreditRequestService
import app.vellelix.api.SalesEvaluationService
import app.vellelix.api.SalesTypesService

import app.common.formatDoubleAmount
import app.common.formatIntAmount

import kotlinx.coroutines.CoroutineDispatcher

import di.providers.MainDispatcher

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail
import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.ProductData
import com.beltara.unicomer.unipay.core.models.cash_loan.TransactionDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.SalesEvaluationRequest
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermDetail
import com.beltara.unicomer.unipay.core.models.cash_loan.v4.TermInstallment
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt

import javax.inject.Inject

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

@HiltViewModel
class LanriRenViewModel @Inject constructor(
    private val getSharedCreditUseCase: CreditQuotaService,
    private val confirmWithdrawUseCase: SalesEvaluationService,
    private val getSalesTypesUseCase: SalesTypesService,
    private val simulateCreditRequestUseCase: CreditRequestService,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    val preferences: SessionState,
) : SelectInstallmentViewModel() {
    /**
     * These user fields are read once, when the view model is built, and fall back to empty
     * strings when there is no current user, so a later userId.toInt() would throw
     * NumberFormatException.
     */
    private val documentId: String = preferences.currentUser?.documentId ?: ""
    private val userId:String = preferences.currentUser?.userId ?: ""
    private val documentType: String = preferences.currentUser?.documentType ?: ""
    private val userType: String = preferences.currentUser?.type ?: ""
    private val currencyPrefix = preferences.getCurrencySymbol()
    private val headerLabel = preferences.getSelectedDocumentType()
    private val currencyCode = preferences.getCountryCode()
    /**
     * loanAmount is set by updateQuota, while termShareAmount and feeAmount are set by selectTerm;
     * all three start at zero, not null.
     */
    private var loanAmount: Double? = 0.0
    private var termShareAmount: Double? = 0.0
    private var feeAmount: Double? = 0.0
    /**
     * Holds the matching product's terms in ascending term order; updateQuota replaces it, and
     * containsTerm and selectTerm read it.
     */
    private var installments: MutableList<TermInstallment> = mutableListOf()

    /**
     * Starts as true, so observers see a loading state until setLoading is called.
     */
    private val loadingState = MutableLiveData(true)
    val loading: LiveData<Boolean> = loadingState

    /**
     * Only updateQuota writes this, so confirmWithdraw and the recalculation see null until the
     * quota has been passed back in.
     */
    private val quotaResult = MutableLiveData<CreditQuotaResponse?>(null)
    private val salesTypesResult = MutableLiveData<SalesTypesResponse?>(null)
    /**
     * salesTypes exposes the same MutableLiveData instance that getSharedQuotaCreditInfo writes
     * and confirmWithdraw reads.
     */
    val salesTypes: MutableLiveData<SalesTypesResponse?> = salesTypesResult

    /**
     * Shows the currency symbol with a dash placeholder until updateQuota formats the real loan
     * amount.
     */
    private val amountText = MutableLiveData(currencyPrefix + " ----")
    val amountTextView: LiveData<String> = amountText

    private val termShareText = MutableLiveData("")
    val termShareTextView: LiveData<String> = termShareText

    private val feeText = MutableLiveData("")
    val feeTextView: LiveData<String> = feeText

    private val termText = MutableLiveData("")
    val termTextView: LiveData<String> = termText

    /**
     * Each term's details arrive as a list of groups, and selectTerm publishes them unchanged.
     */
    private val termDetails = MutableLiveData(emptyList<List<TermDetail>>())
    val termDetailsView: LiveData<List<List<TermDetail>>> = termDetails

    private val selectedShare = MutableLiveData<TermDetail?>(null)
    val selectedShareView: LiveData<TermDetail?> = selectedShare

    private val buttonEnabled = MutableLiveData(false)
    val buttonEnabledView: LiveData<Boolean> = buttonEnabled

    /**
     * Each call returns a new LiveData whose block runs on the main dispatcher within
     * viewModelScope's context, so it stops when the view model is cleared. Both requests finish,
     * one after the other, before any result beyond Loading is emitted.
     */
    fun getSharedQuotaCreditInfo() =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            val result = getSharedCreditUseCase.getCreditQuota(
                documentId,
                documentType,
                velleLixSalesTypeId
            )
            val salesTypeResult = getSalesTypesUseCase.getSalesTypes(
                transactionChannelKeyName,
                sharedCreditSalesTypeId
            )
            // Quota outcome mapping: success emits Ready with the quota, an API error emits its
            // message, and a network error emits Idle.
            when (result) {
                is ApiResult.Success -> {
                    emit(UiState.Ready(result.value))
                }

                is ApiResult.ApiError -> emit(
                    UiState.Error(result.error.getUnknownErrorMessage())
                )

                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
            // A successful sales-types call emits nothing and is only stored, so after a quota
            // Ready an observer may still get a second Error or Idle from this call.
            when (salesTypeResult) {
                is ApiResult.Success -> {
                    salesTypeResult.value.run {
                        // Assigning value directly is valid here because the block runs on the
                        // main dispatcher.
                        salesTypesResult.value = this
                    }
                }

                is ApiResult.ApiError -> emit(
                    UiState.Error(salesTypeResult.error.getUnknownErrorMessage())
                )

                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        }

    /**
     * Needs updateQuota and a selected installment first; no try block surrounds it, so a failed
     * userId.toInt() or product lookup escapes the liveData block instead of becoming an Error
     * state.
     */
    fun confirmWithdraw() = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        val user = userId.toInt()
        val amount = termShareAmount
        // When the products list is null the result is null, but when the list has no product with
        // the matching slug, first throws NoSuchElementException.
        val commissionType = quotaResult.value?.products?.first { product -> product.productSlug == velleLixProductSlug }?.fee
        val fees = quotaResult.value?.products?.first { product -> product.productSlug == velleLixProductSlug }?.disbursementDetails?.fees ?: emptyList()
        // Only the first sales-type entry is used, and a missing channel key gives null
        // TransactionDetails.
        val metadata = salesTypesResult.value?.data?.get(0)?.attributes?.transactionChannelKey
        val disbursementDetails = DisbursementDetails(fees, metadata?.let { TransactionDetails(it) })
        val interestRate = quotaResult.value?.products?.first { product -> product.productSlug == velleLixProductSlug }?.interestRate

        val response = confirmWithdrawUseCase.evaluateSales(
            SalesEvaluationRequest(
            customerId = user,
            customerType = userType,
            disbursementDetails = disbursementDetails,
            feeDetail = commissionType,
            identificationId = documentId,
            identificationType = documentType,
            interest = interestRate,
            productTypeKey = withdrawProductSlug,
            requestId = quotaResult.value?.requestId,
            term = selectedInstallmentData.value,
            totalPrice = loanAmount?.toInt(),
        ),
            currencyCode
        )

        when (response) {
            is ApiResult.Success -> {
                emit(UiState.Ready(response.value))
            }

            is ApiResult.ApiError -> emit(
                UiState.Error(response.error.getUnknownErrorMessage())
            )

            is ApiResult.NetworkError -> emit(UiState.Idle)
        }
    }

    /**
     * Unlike confirmWithdraw, this body is wrapped in try, so a term text such as "12a" fails
     * toInt and comes back as an Error carrying the exception message.
     */
    fun onRecalculateInstallmentsButtonClicked(termSelected: String) =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(UiState.Loading)
            try {
                val user = userId.toInt()
                // A null loan amount is sent as 0.
                val amount = loanAmount?.toInt() ?: 0
                val items = listOf(ProductData())
                val fees = quotaResult.value?.products?.first { product -> product.productSlug == velleLixProductSlug }?.disbursementDetails?.fees ?: emptyList()
                val disbursementDetails = DisbursementDetails(fees)
                val numberOfInstallments = termSelected.toInt()
                // The quota's requestId is a string here; non-numeric text is sent as null.
                val requestId = quotaResult.value?.requestId?.toIntOrNull()

                val response = simulateCreditRequestUseCase.requestCredit(
                    CreditRequestDetail(
                        customerId = user,
                        customerType = userType,
                        disbursementDetails = disbursementDetails,
                        identificationId = documentId,
                        identificationType = documentType,
                        loanAmount = amount,
                        productDetail = items,
                        repaymentInstallments = numberOfInstallments,
                        requestId = requestId,
                    ),
                    currencyCode)

                when (response) {
                    is ApiResult.Success -> {
                        emit(UiState.Ready(response.value))
                    }

                    is ApiResult.ApiError -> emit(
                        UiState.Error(response.error.errorDescription ?: "Unexpected Error")
                    )

                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (exception: Exception) {
                emit(
                    UiState.Error(exception.message.toString())
                )
            }
        }

    fun getHeaderLabel() = headerLabel

    fun saveReceipt(receipt: Receipt){
        preferences.setReceipt(receipt)
    }

    fun setLoading(value: Boolean) {
        this@LanriRenViewModel.loadingState.value = value
    }

    /**
     * Replaces the stored quota and rebuilds the term list from scratch, so terms from an earlier
     * quota do not remain.
     */
    fun updateQuota(creditQuotaResponse: CreditQuotaResponse){
        quotaResult.value = creditQuotaResponse
        loanAmount = creditQuotaResponse.loan
        installments = mutableListOf()
        // The loan is truncated before formatting, for example 2500.9 is shown as the formatted
        // value of 2500.
        amountText.value = currencyPrefix + formatIntAmount(loanAmount?.toInt() ?: 0, currencyCode)
        // Copies the terms of the product whose slug matches; if products is non-null but has no
        // match, first throws.
        creditQuotaResponse.products?.first { product -> product.productSlug == velleLixProductSlug }
            ?.terms?.onEach { installments.add(it) }
        // Sorts by term number, so terms 24, 6, 12 become 6, 12, 24, and addInstallments receives
        // "6", "12", "24".
        if ((installments.size) > 1) installments.sortWith(TermComparator())
        val updatedList: MutableList<String> = installments.map { "${it.term}" }.toMutableList()
        addInstallments(updatedList)
    }

    // True when the entered text is the number of one of the available terms
    fun containsTerm(termEntered: String) =
        installments.contains(installments.firstOrNull { term -> term.term == termEntered.toIntOrNull() })

    fun setButtonEnabled(value: Boolean) {
        buttonEnabled.value = value
    }

    /**
     * A term of 0 is ignored, and a term missing from installments leaves every displayed value
     * unchanged.
     */
    fun selectTerm(term: Int) {
        if (term != 0) {
            installments.firstOrNull { it.term == term }?.let { installment ->
                installment.share?.amount.run {
                    termShareAmount = this
                    termShareText.value = currencyPrefix + this?.let { formatDoubleAmount(it, currencyCode) }
                }
                // The fee is the amount of the last entry in the last detail group; if either list
                // is empty, last() throws NoSuchElementException.
                installment.details.last().last().amount.run {
                    feeAmount = this
                    feeText.value = currencyPrefix + this?.let { formatDoubleAmount(it, currencyCode) }
                }
                termDetails.value = installment.details
                selectedShare.value = installment.share
            }
        }
    }

    /**
     * Identifiers passed to the quota, sales-type and evaluation services; the sales-type id and
     * the product slug each appear under two names with identical values.
     */
    companion object {
        const val velleLixSalesTypeId = "745c8bef-8ae2-481f-af23-7303df3d22a6"
        const val transactionChannelKeyName = "transactionChannelKey"
        const val sharedCreditSalesTypeId = "745c8bef-8ae2-481f-af23-7303df3d22a6"
        const val velleLixProductSlug = "afc19a33-9cc6-43bf-87bb-722fb047589a"
        const val withdrawProductSlug = "afc19a33-9cc6-43bf-87bb-722fb047589a"
    }
}

/**
 * Orders installments by term number through compareValues, which places a null term before any
 * numbered one.
 */
private class TermComparator : Comparator<TermInstallment> {
    override fun compare(first: TermInstallment?, second: TermInstallment?): Int {
        return compareValues(first?.term, second?.term)
    }

}
