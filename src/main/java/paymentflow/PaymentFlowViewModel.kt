/*
 * Shares the loaded payment requests across screens of one activity.
 */
package paymentflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse

/**
 * The payment flow's activity-scoped view model: the requests to pay a screen loaded, handed on
 * to the pending requests list.
 */
class PaymentFlowViewModel : ViewModel() {
    /**
     * Empty until a screen sets a value; an observer that subscribes later still gets the latest
     * one, as LiveData keeps it.
     */
    val paymentRequest = MutableLiveData<PaymentsEmmaResponse>()
}
