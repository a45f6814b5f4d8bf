/*
 * Backs a receipt screen that reads the stored receipt, currency and user document from
 * preferences once, when the view model is built. It checks the receipt's sale against the sales
 * the sale service returns, and it sends a voucher built from that receipt. Each request returns a
 * new LiveData that emits Loading and then one Success or Error Resource. getSaleStatus should run
 * before sendVelleLixVoucher, because it writes the sale time into the shared receipt that the
 * voucher reads. Errors meant for the screen are published through the fields that showError sets.
 */
package com.beltara.unicomer.unipay.core.ui.components.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SendVoucherResponse
import com.beltara.unicomer.unipay.core.models.cash_loan.Voucher
import com.beltara.unicomer.unipay.core.ui.components.model.Receipt

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import app.api3.SessionState as PreferencesRepository

import app.vellelix.api.SaleService as GetSaleStatusUseCase
import app.vellelix.api.VoucherService as SendCashLoanVoucherUseCase

import di.providers.MainDispatcher as DispatcherQualifier

import analytics.AnalyticsBundles

import common.ApiResult
import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventHandler
import common.Resource

@HiltViewModel
class ReceiptViewModel @Inject constructor(
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    private val preferencesRepository: PreferencesRepository,
    private val getSaleStatusUseCase: GetSaleStatusUseCase,
    private val sendVelleLixVoucherUseCase: SendCashLoanVoucherUseCase,
    @DispatcherQualifier
    private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Read once and shared by both requests; if it is null, every voucher field is null.
     */
    val receipt: Receipt? = preferencesRepository.getReceipt()
    val currency = preferencesRepository.getCurrencyCode()
    /**
     * Both document values are read when the view model is built and fall back to an empty string
     * when no user is stored, so later user changes are not seen.
     */
    private val documentId = preferencesRepository.getCurrentUser()?.documentId ?: ""
    private val documentType = preferencesRepository.getCurrentUser()?.documentType ?: ""

    /**
     * Starts true and is changed only by setLoading, so the screen has to clear it itself.
     */
    private val _loading = MutableLiveData(true)
    val loading: LiveData<Boolean> get() = _loading

    private val _errorResponseCode = MutableLiveData("")
    val errorResponseCode: LiveData<String> get() = _errorResponseCode

    private val _errorMessage = MutableLiveData("")
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _hasError = MutableLiveData(false)
    val hasError: LiveData<Boolean> get() = _hasError

    private val _sending = MutableLiveData(false)
    val sending: LiveData<Boolean> get() = _sending

    init {
        trackScreenOpened()
    }

    /**
     * Each call builds a new LiveData whose block runs once the LiveData has an active observer,
     * in the view model scope combined with the injected dispatcher.
     */
    fun getSaleStatus(): LiveData<Resource<SaleResponse>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)

            when (val result = getSaleStatusUseCase.getSale(documentId, documentType)) {
                is ApiResult.Success -> {
                    // A null or empty sales list falls through without emitting anything more, so
                    // observers stay on Loading.
                    if (!result.data.sales.isNullOrEmpty()) {
                        // The stored receipt's sale must be among the returned sales
                        val hasIdSale = result.data.sales.any { it?.salesId?.toInt() == receipt?.salesEvaluationId }

                        if (hasIdSale) {
                            // The receipt is changed in place, so a later sendVelleLixVoucher
                            // sends this time.
                            receipt?.time =
                                result.data.sales.find { it?.salesId?.toInt() == (receipt?.salesEvaluationId ?: 0) }?.time

                            emit(Resource.Success(result.data))
                        } else {
                            showError(SALE_ID_NOT_FOUND_MESSAGE, SALE_ID_NOT_FOUND)
                            emit(Resource.Error(SALE_ID_NOT_FOUND_MESSAGE))
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // Failures reported by the service set the error fields, with UNKNOWN_ERROR as
                    // the code, and are also emitted as an Error.
                    showError(result.error.unknownErrorMessage, UNKNOWN_ERROR)
                    emit(Resource.Error(result.error.unknownErrorMessage))
                }
                is ApiResult.Error -> {
                    // Exceptions only emit an Error and do not raise hasError; a null message is
                    // replaced by a fixed fallback text.
                    emit(Resource.Error(result.exception.errorMessage ?: "Unexpected Error"))
                }
            }
        }
    }

    /**
     * The voucher reads the current receipt, so its time is filled only if getSaleStatus found the
     * sale first.
     */
    fun sendVelleLixVoucher(): LiveData<Resource<SendVoucherResponse>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)

            val voucher = Voucher(
                receipt?.adminFeesCard,
                receipt?.shareTermData,
                receipt?.installmentCard?.term?.toIntOrNull(),
                receipt?.time
            )

            when (val result = sendVelleLixVoucherUseCase.sendVoucher(voucher, documentId, documentType)) {
                is ApiResult.Success -> emit(Resource.Success(result.data))
                is ApiResult.Failure -> emit(Resource.Error(result.error.unknownErrorMessage))
                is ApiResult.Error -> emit(Resource.Error(result.exception.errorMessage ?: "Unexpected Error"))
            }
        }
    }

    /**
     * These setters write the LiveData value directly, so callers must be on the main thread.
     */
    fun setLoading(state: Boolean) {
        _loading.value = state
    }

    fun clearPreferences() {
        preferencesRepository.clear()
    }

    fun trackScreenOpened() {
        firebaseAnalyticsEventHandler.logEvent(
            "Receipt",
            AnalyticsBundles.createBundle("Receipt", "Receipt-Opened")
        )
    }

    /**
     * The message and code are set before hasError, so an observer reacting to hasError already
     * reads the new pair.
     */
    fun showError(message: String, errorCode: String) {
        _errorMessage.value = message
        _errorResponseCode.value = errorCode
        _hasError.value = true
    }

    fun setSending(value: Boolean) {
        _sending.value = value
    }

    /**
     * SALE_ID_NOT_FOUND and UNKNOWN_ERROR are codes for errorResponseCode, while the message
     * constant goes to errorMessage and into the emitted Error.
     */
    companion object {
        const val UNKNOWN_ERROR = "Unknown error"
        const val SALE_ID_NOT_FOUND = "SaleIdNotFound"
        const val SALE_ID_NOT_FOUND_MESSAGE = "Unable to find the sale ID"
    }
}
