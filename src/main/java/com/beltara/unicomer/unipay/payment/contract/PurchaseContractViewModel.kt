/*
 * Fetches the contract documents for the current credit request through two APIs and exposes them
 * as Compose state and as LiveData of UiState. Both fetches read documentId and the current user's
 * creditRequestId and userId from SessionState. Each emits Loading and then Ready, Error or Idle,
 * depending on the ApiResult. Only the signed fetch marks the contract as loaded and writes the
 * request id and documents back into SessionState. The unsigned fetch only replaces documents.
 */
package com.beltara.unicomer.unipay.payment.contract

import analytics.ApiResult
import analytics.UiState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.api.DocumentCreditLineApi
import app.api.DocumentCreditLineDetailsApi
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentCreditLineResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.DocumentDetail
import app.common.OperationType
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import app.api3.SessionState
import javax.inject.Inject

@HiltViewModel
class PurchaseContractViewModel @Inject constructor(
    val preferences: SessionState,
    private val warrantyDocumentUseCase: DocumentCreditLineDetailsApi,
    private val signedDocumentUseCase: DocumentCreditLineApi,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher
) : ViewModel() {
    /**
     * Read when a fetch block runs, so set it before observing the returned LiveData; it is sent
     * as the document identifier in both requests.
     */
    var documentId = ""
    private var _documents = mutableStateOf<List<DocumentDetail>>(listOf())
    val documents = _documents
    private val _contractLoaded = mutableStateOf(false)
    val contractLoadedFlow: State<Boolean> = _contractLoaded

    /**
     * Each call builds a new LiveData whose block starts when it gets an active observer, running
     * in viewModelScope on the injected main dispatcher, so every call issues a fresh request.
     */
    fun getSignedContract(): LiveData<UiState<DocumentCreditLineResponse>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            // A null currentUser sends empty strings for the request and user ids.
            val result = signedDocumentUseCase.getDocumentCreditLine(
                preferences.currentUser?.creditRequestId.orEmpty(),
                documentId,
                OperationType.SALE.name,
                "",
                "",
                "",
                preferences.currentUser?.userId.orEmpty()
            )
            when (result) {
                is ApiResult.Success -> {
                    _contractLoaded.value = true
                    // A null signed list becomes an empty list, so documents does not hold null
                    // here.
                    _documents.value = result.value.response.data.documentsSigned ?: listOf()
                    // Saved after documents is updated, so the session receives the same list the
                    // screen shows.
                    preferences.setCreditLineRequestId(result.value.response.data.requestId)
                    preferences.setDocumentsToSign(_documents.value)
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> {
                    // Only the first general response entry is used; if there is none, or it has
                    // no description, the fixed fallback text is emitted.
                    val error = result.error.generalResponse?.firstOrNull()
                    emit(UiState.Error(error?.responseDescription ?: "Unexpected Error"))
                }
                is ApiResult.NetworkError -> {
                    // Network failures end in Idle rather than Error, so observers get no message
                    // to show.
                    emit(UiState.Idle)
                }
            }

        } catch (throwable: Exception) {
            // An exception with a null message emits the text "null", because toString is called
            // on the nullable message.
            emit(UiState.Error(throwable.message.toString()))
        }
    }

    /**
     * Follows the same flow as getSignedContract but calls the details API, and it leaves
     * contractLoadedFlow and SessionState untouched.
     */
    fun getUnsignedContract(): LiveData<UiState<DocumentCreditLineResponse>> = liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        try {
            val result = warrantyDocumentUseCase.getDocumentCreditLineDetails(
                preferences.currentUser?.creditRequestId.orEmpty(),
                documentId,
                OperationType.SALE.name,
                "",
                "",
                "",
                preferences.currentUser?.userId.orEmpty()
            )
            when (result) {
                is ApiResult.Success -> {
                    _documents.value = result.value.response.data.documentsToSign
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.ApiError -> {
                    val error = result.error.generalResponse?.firstOrNull()
                    emit(UiState.Error(error?.responseDescription ?: "Unexpected Error"))
                }
                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }
            }

        } catch (throwable: Exception) {
            emit(UiState.Error(throwable.message.toString()))
        }
    }
}
