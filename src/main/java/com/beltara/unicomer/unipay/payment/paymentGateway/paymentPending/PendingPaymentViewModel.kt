/*
 * Fetches the signed-in user's pending payments and exposes the request's progress as LiveData for
 * a screen to observe. The user's document number and type are read once, when the view model is
 * built, and are sent with a fixed gateway identifier on every request. Each call to
 * getPendingPayments moves payments to Loading, then to Ready, Error or Idle, depending on the API
 * result.
 */
package com.beltara.unicomer.unipay.payment.paymentGateway.paymentPending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsDetail
import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsResponse

import analytics.ApiResult
import analytics.UiState as Resource

import dagger.hilt.android.lifecycle.HiltViewModel

import di.providers.MainDispatcher as DispatcherQualifier

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

import app.api3.SessionState as PreferencesRepository

import app.api.GetPaymentsApi as GetPaymentsUseCase

@HiltViewModel
class PendingPaymentViewModel @Inject constructor(
    @DispatcherQualifier private val coroutineDispatcher: CoroutineDispatcher,
    private val getPaymentsUseCase: GetPaymentsUseCase,
    preferences: PreferencesRepository
) : ViewModel() {

    private val loading = MutableLiveData<Boolean>()

    private val _payments = MutableLiveData<Resource<GetPaymentsResponse>>()
    val payments: LiveData<Resource<GetPaymentsResponse>> = _payments

    /**
     * These values are captured at construction, so a later change of current user isn't seen;
     * with no user, empty strings are sent.
     */
    private val documentId: String = preferences.getCurrentUser()?.documentId ?: ""
    private val documentType: String = preferences.getCurrentUser()?.documentType ?: ""

    val detail = MutableLiveData<List<GetPaymentsDetail>>(listOf())

    companion object{
        const val gatewayId = "6781f9a2-7237-446a-9266-3c1566ce73f6"
    }

    /**
     * Returns the launched Job; every call starts a separate request.
     */
    fun getPendingPayments() =
        viewModelScope.launch(coroutineDispatcher) {
            // Setting value directly only works if the injected dispatcher runs on the main
            // thread.
            _payments.value = Resource.Loading
            when (val result = getPaymentsUseCase.getPayments(documentId, documentType, gatewayId)) {
                is ApiResult.Success<GetPaymentsResponse> -> {
                    _payments.value = Resource.Ready(result.value)
                }
                is ApiResult.ApiError -> {
                    // Takes the first generalResponse entry's description, and falls back to the
                    // fixed text when the list is null or empty or the description is null.
                    val message =
                        result.error.generalResponse?.getOrNull(0)?.responseDescription ?: "Unexpected Error"
                    _payments.value = Resource.Error(message)
                }
                is ApiResult.NetworkError -> {
                    // A network failure resets the state to Idle instead of Error, so observers
                    // get no message.
                    _payments.value = Resource.Idle
                }
            }
        }
}
