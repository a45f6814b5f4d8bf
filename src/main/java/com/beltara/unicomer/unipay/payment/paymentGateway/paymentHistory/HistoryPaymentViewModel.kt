/*
 * Loads a payment summary through the injected API and exposes it two ways: a LiveData that emits
 * Loading and then Ready, Error or Idle, and a payment list that only a successful load fills.
 * Each call to getHistoryPayment builds a new LiveData whose block runs on the view model scope
 * plus the injected dispatcher.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.paymentHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.payment.Payment
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse
import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventHandler
import analytics.ApiResult as PaymentResult
import analytics.UiState as Resource
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher as DispatcherQualifier
import app.api.PaymentsSummaryApi as HistoryPaymentUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class HistoryPaymentViewModel @Inject constructor(
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    @DispatcherQualifier private val coroutineDispatcher: CoroutineDispatcher,
    private val historyPaymentUseCase: HistoryPaymentUseCase,
) : ViewModel() {

    /**
     * Starts as an empty list and keeps the last successfully loaded payments until another
     * success replaces them.
     */
    private val historyPayments: MutableLiveData<List<Payment>> = MutableLiveData(emptyList())

    fun getHistoryPayment(): LiveData<Resource<PaymentsResponse>> = liveData(
        viewModelScope.coroutineContext + coroutineDispatcher
    ) {
        emit(Resource.Loading)
        try {
            when (val result = historyPaymentUseCase.fetchPaymentsSummary()) {
                is PaymentResult.Success -> {
                    // A null response or data throws here, and the catch below turns that into an
                    // Error carrying the exception message.
                    val payments = result.value.response!!
                    // postValue can be called from whatever thread the injected dispatcher uses.
                    historyPayments.postValue(payments.data!!)
                    emit(Resource.Ready(result.value))
                }

                is PaymentResult.ApiError -> {
                    // Use the code of the first general response, if any
                    val error = result.error.generalResponse?.firstOrNull()?.responseCode
                        ?: "Unexpected Error"
                    emit(Resource.Error(error))
                }

                is PaymentResult.NetworkError -> {
                    // A network failure goes back to Idle instead of reporting an Error.
                    emit(Resource.Idle)
                }
            }
        } catch (ex: Exception) {
            emit(Resource.Error(ex.message.toString()))
        }
    }

    /**
     * Returns the mutable holder itself, so observers see each list posted later.
     */
    fun getHistoryPayments() = historyPayments
}
