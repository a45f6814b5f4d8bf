/*
 * Loads a warranty contract document for the signed-in user and reports the request's progress as
 * LiveData of UiState. getWarrantyContract returns a liveData builder that emits Loading first. It
 * then makes the call on the injected dispatcher within viewModelScope and maps the ApiResult to
 * Ready, Error or Idle. The credit request id and sales customer id are read from SessionState
 * when the call runs, and each is an empty string when no user is set.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.product.warrantyContract

import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.DocumentCreditLineDetailsApi
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import app.common.OperationType
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.api3.SessionState

@HiltViewModel
class BarcodeProductWarrantyContractViewModel @Inject constructor(
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val warrantyDocumentUseCase : DocumentCreditLineDetailsApi,
    val preferencesRepository: SessionState,
) : ViewModel() {


    /**
     * Each call creates a new LiveData, and its request runs once that LiveData has an active
     * observer, so calling this twice sends two requests.
     */
    fun getWarrantyContract(
            productId : String,
            termWarranty : String
    ): LiveData<UiState<DocumentCreditLineResponse>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            val result = warrantyDocumentUseCase.getDocumentCreditLineDetails (
                    preferencesRepository.getCurrentUser()?.creditRequestId.orEmpty(),
                    null,
                    OperationType.HPGO.name,
                    // The payment repository passes these two on to the service's productId and
                    // termWarranty in swapped order.
                    termWarranty,
                    productId,
                    preferencesRepository.getCurrentUser()?.salesCustomerId.orEmpty(),
                    "Empty"
            )
            // An API error shows the first general response description, or "Unexpected Error"
            // when there is none. A network error sets the state back to Idle, so no message is
            // shown.
            when(result){
                is ApiResult.Success -> emit(UiState.Ready(result.value))
                is ApiResult.ApiError -> emit(UiState.Error(
                        result.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // Every exception becomes an Error. An exception with no message produces the text
            // "null", because toString on a null String? returns "null".
            emit(UiState.Error(e.message.toString()))
        }
    }

}
