/*
 * Backs a home screen for a credit line by fetching the user's credit information and pending
 * payment requests, storing parts of each result in the session store and exposing them as
 * LiveData. getCreditInformation first checks that a user id and document id are stored. It then
 * calls the credit information API and, on success, saves the amount limits before
 * updateCreditInformation fills creditStatus, totalInstalments and installments and persists the
 * installments. getRequestStatus fills pendingPayments and pendingPaymentsCount from the payments
 * API. The remaining methods log fixed analytics events, query in-app payment availability, or
 * write the credit request id and deep link state to the session store.
 */
package com.beltara.unicomer.unipay.home.home

import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.Result
import analytics.UiState
import app.customer.data.UserCreditInformationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import app.api.PaymentsEmmaApi
import app.datasources.StatusSource
import app.datasources.ValueCheckSource
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.MaxR2PQRAmount
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.MinR2PQRAmount
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIInstallment
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditInformation
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import app.payment.card.PaymentCardModel
import app.status.StatusApprovedAmount
import app.status.StatusApprovedAmountDetail
import app.status.StatusApprovedInstallmentsToPay
import app.api3.SessionState

/**
 * The two network methods run on viewModelScope plus the injected dispatcher and assign
 * MutableLiveData.value directly, which LiveData allows only on the main thread, so that
 * dispatcher must be the main one.
 */
@HiltViewModel
class HomeCreditLineViewModel @Inject constructor(
    private val preferencesRepository: SessionState,
    private val userCreditInformationUseCase: UserCreditInformationApi,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val getEmmaPaymentsUseCase: PaymentsEmmaApi,
    private val inAppPaymentAvailableUseCase: StatusSource,
    private val isInAppPaymentByVersionNameEnableUseCase: ValueCheckSource,
): ViewModel() {

    /**
     * Compared as a string against ApiError.httpCode in getRequestStatus, so only an httpCode of
     * exactly "409" is treated as a conflict.
     */
    private val conflictCode = "409"

    /**
     * Read once when the view model is built; a user stored later does not change it, and it is
     * null when no user is stored then.
     */
    val userName = preferencesRepository.getCurrentUser()?.shortFullName

    private val _statusApprovedAmount = MutableLiveData<StatusApprovedAmount>()
    /**
     * Written only by updateCreditInformation, after a successful credit information call.
     */
    val creditStatus: LiveData<StatusApprovedAmount> = _statusApprovedAmount

    private val _installments = MutableLiveData<StatusApprovedInstallmentsToPay>()
    val installments: LiveData<StatusApprovedInstallmentsToPay> = _installments

    private val _emmaPendingCount = MutableLiveData<Int>()
    /**
     * Holds the count from a successful payments response, or 0 when the response carries no
     * count.
     */
    val pendingPaymentsCount: LiveData<Int> = _emmaPendingCount

    /**
     * Must be set before loadRequestData, which copies it onto the stored user.
     */
    var creditRequestId: String = ""

    /**
     * Read once at construction, like userName.
     */
    val countryCode = preferencesRepository.getCountryCode()

    /**
     * Public and mutable; getRequestStatus replaces it with the whole response on each success.
     */
    val pendingPayments = MutableLiveData<PaymentsEmmaResponse>()

    private val _paymentCard = MutableLiveData<PaymentCardModel>()
    /**
     * Updated only when a payment card can be built, so otherwise it keeps whatever value it held
     * before.
     */
    val totalInstalments: LiveData<PaymentCardModel> = _paymentCard

    fun getUserState(): String = preferencesRepository.getUserState()

    private fun getCurrentUser(): CurrentUser? = preferencesRepository.getCurrentUser()

    /**
     * Turns a successful credit response into screen state and stored data: the percentage used,
     * the amount details, an optional payment card and the installment list.
     */
    private fun updateCreditInformation(userCreditInformationResponse: UserCreditInformationResponse) {
        val statusApprovedAmountDetail: StatusApprovedAmountDetail
        // Percentage of the approved amount already consumed, with the fraction dropped, e.g.
        // consumed 125 of approved 400 gives 12500 / 400 = 31.25, stored as 31.
        val value: Int =
            ((userCreditInformationResponse.consumedCredit.amount * 100) / userCreditInformationResponse.amountApproved.amount).toInt()

        // Persists six amounts so that other readers of the session store see the latest credit
        // figures.
        preferencesRepository.setCreditInformation(
            CreditInformation(
                userCreditInformationResponse.amountApproved,
                userCreditInformationResponse.consumedCredit,
                userCreditInformationResponse.currentInstallment,
                userCreditInformationResponse.availableAmount,
                userCreditInformationResponse.maxCashCreditAmount,
                userCreditInformationResponse.mainCashCreditAmount
            )
        )

        statusApprovedAmountDetail = StatusApprovedAmountDetail(
            userCreditInformationResponse.consumedCredit.value,
            userCreditInformationResponse.availableAmount.value,
            userCreditInformationResponse.currentInstallment.value,
        )
        // The display values come from the .value fields, while the percentage above is computed
        // from the .amount fields.
        _statusApprovedAmount.value =
            StatusApprovedAmount(
                userCreditInformationResponse.amountApproved.value,
                value,
                statusApprovedAmountDetail
            )

        // A payment card is built only when totalAllInstallments is present and installmentsToPay
        // is not empty. Its first entry must then have duesPending and its last entry
        // formatPaymentDate, or the !! throws.
        val paymentCardModel = userCreditInformationResponse.totalAllInstallments?.takeIf {
            !userCreditInformationResponse.installmentsToPay.isNullOrEmpty()
        }?.let {
            // Payment is enabled when the first installment has more than zero dues pending.
            val isPaymentEnabled = userCreditInformationResponse.installmentsToPay?.firstOrNull()?.duesPending!! > 0
            // The date comes from the last installment, whereas enablement comes from the first.
            val paymentDate = userCreditInformationResponse.installmentsToPay?.lastOrNull()?.formatPaymentDate!!
            PaymentCardModel(
                isPaymentEnabled,
                paymentDate,
                it.value
            )
        }

        paymentCardModel?.let {
            _paymentCard.value = it
        }

        // A null or empty installment list yields the empty state instead of a list.
        _installments.value =
            if (userCreditInformationResponse.installmentsToPay?.isNotEmpty() == true) {
                StatusApprovedInstallmentsToPay(userCreditInformationResponse.installmentsToPay)
            } else {
                StatusApprovedInstallmentsToPay(emptyState = true)
            }

        // An empty list is still saved and replaces the stored one; a null list leaves the stored
        // installments untouched.
        userCreditInformationResponse.installmentsToPay?.let { saveInstallments(it) }

    }

    fun clearPathStep() {
        preferencesRepository.clearCurrentDeepLink()
    }

    /**
     * Maps each installment to stored form, turning missing strings into "" and reading the
     * customer id from the stored user for every entry.
     */
    fun saveInstallments(installments: List<UCIInstallment>) {
        val list = installments.map { installment ->
            InstallmentsToPayData(
                customerId = preferencesRepository.getCurrentUser()?.userId ?: "",
                loanAccountId = installment.accountEncodedKey ?: "",
                storeName = installment.merchantName ?: "",
                amountDue = installment.amountDue?.value,
                amountDueAmount = installment.amountDue?.amount,
                paymentDate = installment.formatPaymentDate ?: "",
                totalAmount = installment.totalAmount?.value ?: "",
                payOffValue = installment.payoff?.value ?: "",
                payOffAmount = installment.payoff?.amount,
                accountNumber = installment.accountNumber,
                productType = installment.productType ?: "",
                isExpired = installment.duesPending!! > 0,
                duesPending = installment.duesPending ?: 0,
                generalState = installment.generalState ?: ""
            )
        }
        // Replaces the whole stored list and does not merge it with the existing one.
        preferencesRepository.setInstallmentsToPay(list)
    }

    private fun saveAvailableAmount(uciAmount: UCIBodyAmount) {
        preferencesRepository.setUciBodyAmount(uciAmount)
    }

    /**
     * Each limit is written only when present, so a missing one keeps the value stored earlier.
     */
    private fun saveR2PQRAmounts(maxR2PQRAmount: MaxR2PQRAmount?, minR2PQRAmount: MinR2PQRAmount?) {
        maxR2PQRAmount?.let { preferencesRepository.setMaxR2PQRAmount(it) }
        minR2PQRAmount?.let { preferencesRepository.setMinR2PQRAmount(it) }
    }

    /**
     * Logs a fixed analytics event whose bundle keys are the enum constant names.
     */
    fun onPendingPaymentsClick() {
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
            putString(AnalyticsEmmaKey.zona.name, "Home")
            putString(AnalyticsEmmaKey.accion.name, "Ver compras por aceptar")
            putString(AnalyticsEmmaKey.cta.name, "Ver compras")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    /**
     * Logs a fixed navigation event; it takes no input, so every call sends the same bundle.
     */
    fun confirmCreditApproved() {
        val navigationEvent = Bundle().apply {
            putString("flujo1", "Credit Application")
            putString("flujo2", "Credit Status")
            putString("event", "011")
            putString("action", "Click")
            putString("detail", "Credit Application - Status")
        }
        firebaseAnalyticsEventHandler.logEvent("Credit_Application_CreditStatus_Congratulations", navigationEvent)
    }

    /**
     * Sets creditRequestId on the stored user and writes that user back; with no stored user,
     * nothing happens.
     */
    fun loadRequestData() {
        getCurrentUser()?.creditRequestId = creditRequestId
        getCurrentUser()?.let { user -> preferencesRepository.setCurrentUser(user) }
    }

    /**
     * Returns false when either the user id or the document id is null or empty; the document type
     * is not checked, so the request may send "" for it.
     */
    private fun isUserDataComplete(): Boolean {
        if (preferencesRepository.getCurrentUser()?.userId.isNullOrEmpty()) {
            return false
        }
        if (preferencesRepository.getCurrentUser()?.documentId.isNullOrEmpty()) {
            return false
        }
        return true
    }

    /**
     * Check if client has an in-app payment and if it belongs to a specific version name
     */
    fun checkDeviceAccess(versionName: String): LiveData<Result<Boolean>> = liveData {
        // Observers see Loading first and then the single result of checkValue.
        emit(Result.Loading())
        emit(isInAppPaymentByVersionNameEnableUseCase.checkValue(versionName))
    }

    /**
     * Reports whether pending payment requests were loaded: Ready(true) on success, Idle on a
     * network error and Error otherwise.
     */
    fun getRequestStatus(): LiveData<UiState<Boolean>> = liveData(context = viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)

        try {
            // With no stored user, toString on the null document id and type sends the literal
            // text "null" for each.
            when (val response = getEmmaPaymentsUseCase.getPaymentsEmma(
                    getCurrentUser()?.documentId.toString(),
                    getCurrentUser()?.documentType.toString())) {
                is ApiResult.Success -> {
                    pendingPayments.value = response.value
                    _emmaPendingCount.value = response.value.response?.data?.count ?: 0
                    emit(UiState.Ready(true))
                }
                is ApiResult.NetworkError -> emit(UiState.Idle)
                is ApiResult.ApiError -> {
                    // A conflict response is not reported as an error
                    if (response.httpCode != conflictCode) {
                        // Shows the first general response description, or "Unexpected Error" when
                        // the error carries none.
                        emit(UiState.Error(response.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                    }
                    return@liveData
                }
            }
        } catch (e: java.lang.Exception) {
            // Any Exception, including one thrown while updating the LiveData fields above, ends
            // as Error with its message, which reads "null" when the message is absent.
            emit(UiState.Error(e.message.toString()))
        }
    }

    fun getAllowDeviceValidation(): LiveData<Result<Boolean>> = liveData {
        // Same two-step pattern as checkDeviceAccess, but it takes no input.
        emit(Result.Loading())
        emit(inAppPaymentAvailableUseCase.getStatus())
    }

    /**
     * Emits Loading and then exactly one of Error, Idle or Ready holding the raw response.
     */
    fun getCreditInformation(): LiveData<UiState<UserCreditInformationResponse>> = liveData(context = viewModelScope.coroutineContext + coroutineDispatcher) {
        emit(UiState.Loading)
        // Stops before any network call when the stored user lacks a user id or document id.
        if (!isUserDataComplete()) {
            emit(UiState.Error("Unexpected Error"))
            return@liveData
        }
        try {
            val result = userCreditInformationUseCase.getUserCreditInformation(UserCreditInformationRequest(
                customerId = preferencesRepository.getCurrentUser()?.userId ?: "",
                identificationId = preferencesRepository.getCurrentUser()?.documentId ?: "",
                identificationType = preferencesRepository.getCurrentUser()?.documentType ?: ""
            ))
            when (result) {
                is ApiResult.Success -> {
                    // The limits and available amount are saved first, so if
                    // updateCreditInformation throws, those saves remain while the catch emits
                    // Error instead of Ready.
                    saveR2PQRAmounts(result.value.maxR2PQRAmount, result.value.minR2PQRAmount)
                    saveAvailableAmount(result.value.availableAmount)
                    updateCreditInformation(result.value)
                    // Ready is emitted only after all stores and LiveData updates have finished.
                    emit(UiState.Ready(result.value))
                }
                is ApiResult.NetworkError -> emit(UiState.Idle)
                is ApiResult.ApiError -> {
                    emit(UiState.Error(result.error.generalResponse?.firstOrNull()?.responseDescription ?: "Unexpected Error"))
                    return@liveData
                }
            }
        } catch (e: java.lang.Exception) {
            // Exceptions become Error with the message text, as in getRequestStatus.
            emit(UiState.Error(e.message.toString()))
        }
    }

    /** The session store, where the login keeps a pending entry step (its order id, e.g. "trx_scan"). */
    val sessionRepository: SessionState get() = preferencesRepository
}
