/*
 * Loads the current user's sale history from SaleService and exposes it as a LiveData of UiState,
 * and separately keeps a Compose snapshot list of SalesData. Each call to getTransactionsHistory
 * builds a new LiveData whose block runs in viewModelScope on the injected main dispatcher.
 */
package com.beltara.unicomer.unipay.home.transactions_history.viewmodel

import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.vellelix.api.SaleService
import androidx.compose.runtime.snapshots.SnapshotStateList as PolicyDataList
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.api3.SessionState

@HiltViewModel
class TransactionsHistoryViewModel @Inject constructor(
    private val getTransactionsUseCase: SaleService,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    preferencesRepository: SessionState,
) : ViewModel() {
    /**
     * Read once at construction, so every request from this instance uses the user present at that
     * moment.
     */
    private val documentId: String = preferencesRepository.getCurrentUser()?.documentId ?: ""
    private val documentType: String = preferencesRepository.getCurrentUser()?.documentType ?: ""

    fun getTransactionsHistory(): LiveData<UiState<SaleResponse>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            // Loading is emitted before the request so observers see progress first.
            emit(UiState.Loading)
            val apiResult = getTransactionsUseCase.getSale(documentId, documentType)
            try {
                when (apiResult) {
                    is ApiResult.Success -> {
                        emit(UiState.Ready(apiResult.value))
                    }

                    is ApiResult.ApiError -> {
                        // When the error has no general response, the list is empty, or the first
                        // description is null, the text is "Unexpected Error".
                        val error = apiResult.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"
                        emit(UiState.Error(error))
                    }

                    is ApiResult.NetworkError -> {
                        // A network failure emits Idle rather than Error, carrying no message.
                        emit(UiState.Idle)
                    }
                }
            } catch (e: Exception) {
                // A null exception message becomes the text "null" through toString.
                emit(UiState.Error(e.message.toString()))
            }
        }

    /**
     * A snapshot state list, so Compose readers recompose when items are added.
     */
    private val salesData = PolicyDataList<SalesData>()
    fun getSalesData() = salesData
    /**
     * Appends without clearing, so repeated calls with the same list duplicate entries; nulls are
     * skipped, e.g. [a, null, b] adds a and b.
     */
    fun addSalesData(salesDataList: List<SalesData?>) {
        salesDataList.forEach {
            it?.let { salesData.add(it) }
        }
    }
}
