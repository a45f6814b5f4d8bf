package com.beltara.unicomer.unipay.payment.paymentGateway.common

import analytics.AnalyticsEventHandler
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.payment.pending.PurchaseItemData
import analytics.ApiResult
import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.viewModelScope
import app.api.PaymentsEmmaApi
import app.api3.SessionState
import kotlinx.coroutines.launch

@HiltViewModel
class RequestToPayPendingListViewModel @Inject constructor(
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val getEmmaPaymentsUseCase: PaymentsEmmaApi,
    private val preferencesRepository: SessionState,
) : ViewModel() {
    val pendingPayments = MutableLiveData<PaymentsEmmaResponse>()
    val pendingItems = mutableStateListOf<PurchaseItemData>()

    fun trackPendingViewed() {
       // Keys are the AnalyticsEmmaKey constant names, so renaming a constant changes the key that
       // is reported.
       val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
            putString(AnalyticsEmmaKey.zona.name, "Compras pendientes")
            putString(AnalyticsEmmaKey.accion.name, "Ver compra pendiente")
            putString(AnalyticsEmmaKey.cta.name, "Ver compra")
        }

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            bundle
        )
    }

   fun loadPendingItems() {
        // Adds nothing when pendingPayments has no value or any link in the chain is null. Appends
        // after clearing, so a second call lists every request once. A missing total becomes the
        // text "null".
        pendingItems.clear()
        pendingPayments.value?.response?.data?.requestsToPay?.forEach { payment ->
            PurchaseItemData(
                id = payment.id,
                date = payment.date.toString(),
                amountValue = payment.totalAmount?.value.toString(),
                storeName = payment.storeName.toString()
            ).apply {
                pendingItems.add(this)
            }
        }
   }

    /**
     * Lists the requests to pay the payment flow handed over; without them, asks the backend for
     * the customer's open requests (the call the credit-line home makes) first.
     */
    fun loadPendingRequests() {
        if (pendingPayments.value != null) return loadPendingItems()
        val user = preferencesRepository.getCurrentUser()
        viewModelScope.launch {
            val result = getEmmaPaymentsUseCase.getPaymentsEmma(user?.documentId.toString(), user?.documentType.toString())
            if (result is ApiResult.Success) {
                pendingPayments.value = result.value
                loadPendingItems()
            }
        }
    }
}
