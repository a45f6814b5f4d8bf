/*
 * ViewModel that loads payment-link parameters for the signed-in user and then builds and posts a
 * payment-link request from them. A caller first observes getPaymentLinkParams, then passes the
 * returned list to postPaymentLink along with the loan, amount and product details. Both methods
 * return LiveData that emits Loading, then Ready, Error or Idle. The request combines that list,
 * the user read once at construction and the stored dynamic-link value. A successful post also
 * stores the link in paymentLink.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.webViewPay

import analytics.ApiResult
import analytics.UiState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.beltara.unicomer.unipay.core.data.external.request.payment.LineItemData
import com.beltara.unicomer.unipay.core.data.external.request.payment.PaymentLinkBodyRequest
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse
import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse
import com.beltara.unicomer.unipay.core.models.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import app.gateway.PaymentLinkParamsService
import app.gateway.PaymentLinkService
import javax.inject.Inject
import app.api3.SessionState

/**
 * This class collect necessary use cases to get
 * payment link params from strapi and post a payment link request.
 * It also get the user preferences
 *  to use it in the post payment link request
 *
 *  Current user is used to get the user data
 */

@HiltViewModel
class PaymentWebViewViewModel @Inject constructor(
    private val postPaymentLinkUseCase: PaymentLinkService,
    private val preferencesRepository: SessionState,
    private val getPaymentLinkParamsUseCase: PaymentLinkParamsService
) : ViewModel() {
    /**
     * Nothing in this class reads decision or changes it from its DECLINE default.
     */
    enum class Decision { ACCEPT, DECLINE }

    // Read from the preferences on every access
    val preferenceValue get() = preferencesRepository.getDynamicLink()
    /**
     * Starts as an empty string and changes only after a successful postPaymentLink.
     */
    val paymentLink = MutableLiveData("")
    /**
     * Read once when the ViewModel is created, so later changes to the stored user are not seen
     * here. A null user makes every user field below fall back to an empty string.
     */
    private val currentUser: CurrentUser? = preferencesRepository.getCurrentUser()
    var decision = Decision.DECLINE

    fun getPaymentLinkParams(): LiveData<UiState<ApiResult.Success<List<PaymentLinkParamsResponse>>>> =
        liveData {
            emit(UiState.Loading)
            try {
                // With no current user, the fetch is still made, using an empty user id.
                val userId = currentUser?.userId ?: ""
                val response: ApiResult<List<PaymentLinkParamsResponse>> =
                    getPaymentLinkParamsUseCase.fetchPaymentLinkParams(userId)
                // A network error maps to Idle rather than Error, so observers see Loading
                // followed by Idle.
                when (response) {
                    is ApiResult.Success -> emit(UiState.Ready(response))
                    is ApiResult.ApiError -> emit(UiState.Error("Unexpected Error"))
                    is ApiResult.NetworkError -> emit(UiState.Idle)
                }
            } catch (e: Exception) {
                // Any exception from the fetch is reported with the same generic message as an API
                // error.
                emit(UiState.Error("Unexpected Error"))
            }
        }

    fun postPaymentLink(
        loanAccountId: String,
        amount: Double,
        productSku: String,
        paymentType: String,
        paramList: List<PaymentLinkParamsResponse>
    ): LiveData<UiState<PaymentLinkResponse>> = liveData {
        emit(UiState.Loading)
        try {
            // Each lookup takes the first entry with a matching key, so later duplicates are
            // ignored. A missing key yields an empty string.
            val companyName =
                paramList.firstOrNull { it.key == "customerCompanyName" }?.value ?: ""
            val deliveryMode = paramList.firstOrNull { it.key == "deliveryMode" }?.value ?: ""
            val description = paramList.firstOrNull { it.key == "description" }?.value ?: ""
            val linkFlag = paramList.firstOrNull { it.key == "linkFlag" }?.value ?: ""
            val shortFullName = currentUser?.shortFullName ?: ""
            val email = currentUser?.email ?: ""
            val userId = currentUser?.userId ?: ""
            val documentType = currentUser?.documentType ?: ""
            val documentId = currentUser?.documentId ?: ""
            // Reads the same stored dynamic-link value that preferenceValue exposes.
            val branchName = preferencesRepository.getDynamicLink()
            val productName = paramList.firstOrNull { it.key == "productName" }?.value ?: ""
            // The request holds exactly one line item. Its unit price and total both equal amount,
            // so an amount of 25.0 puts 25.0 in both fields and in the request total.
            val lineItemData = listOf(
                LineItemData(
                    productSku = productSku,
                    productName = productName,
                    unitPrice = amount,
                    totalAmount = amount,
                    paymentType = paymentType
                )
            )
            // Arguments are positional, so their order must match the PaymentLinkBodyRequest
            // constructor, or values land in the wrong fields.
            val param = PaymentLinkBodyRequest(
                shortFullName, email, userId, documentType, documentId, companyName, linkFlag,
                description, deliveryMode, loanAccountId, amount, branchName, lineItemData
            )
            val response = postPaymentLinkUseCase.createPaymentLink(param)
            when (response) {
                is ApiResult.Success -> {
                    // The liveData builder runs on the main dispatcher by default, which allows
                    // setting value directly before emitting Ready.
                    paymentLink.value = response.value.paymentLink
                    emit(UiState.Ready(response.value))
                }

                is ApiResult.ApiError -> emit(UiState.Error("Unexpected Error"))
                is ApiResult.NetworkError -> emit(UiState.Idle)
            }
        } catch (e: Exception) {
            // Exceptions here also cover failures while building the request, not only the network
            // call.
            emit(UiState.Error("Unexpected Error"))
        }

    }


}
