/*
 * Exposes stored installments data and a payment-button status to the installments list screen.
 * The list and code are read once from SessionState when the ViewModel is built. showPaymentButton
 * emits a loading state and then the result from StatusSourceC.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.installmentsToPayList

import analytics.Result
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import app.api3.SessionState
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.datasources.StatusSourceC
import javax.inject.Inject

@HiltViewModel
class InstallmentsToPayListViewModel @Inject constructor(
    preferencesRepository: SessionState,
    private val showInAppPaymentButtonUseCase: StatusSourceC
): ViewModel() {

    /**
     * Read only at construction, so later changes to the stored list are not seen; it may be null.
     */
    val installmentsToPay: List<InstallmentsToPayData>? = preferencesRepository.getInstallmentsToPay()
    val currencyCode: String = preferencesRepository.getCountryCode()

    /**
     * Each call builds a new LiveData whose block runs when it is observed, emitting Loading
     * before the status result.
     */
    fun showPaymentButton(): LiveData<Result<Boolean>> {
        return liveData {
            emit(Result.Loading())
            emit(showInAppPaymentButtonUseCase.getStatusC())
        }
    }

}
