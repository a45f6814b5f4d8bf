/*
 * Backs the home screen for a user whose credit is approved. It loads credit information and
 * pending-payment counts from injected use cases, stores parts of each result through the
 * preferences repository, and publishes derived screen state through LiveData. Each loader returns
 * a fresh LiveData that emits Loading first and then one result. As a side effect, its coroutine
 * writes shared backing fields such as the credit summary, installments and pending count. Two
 * loaders write the same pending-payments counter, so whichever finishes last sets it.
 */
package com.beltara.unicomer.unipay.home.home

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
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentCount
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.CurrentUser
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditInformation
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import common.ApiResponse
import common.DataState
import analytics.AnalyticsEventHandler as FirebaseAnalyticsEventHandler
import common.Resource
import app.customer.data.UserCreditInformationApi as UserCreditInformationUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api.PaymentsEmmaApi as GetEmmaPaymentsUseCase
import homemodel.AccessState
import homemodel.CreditAmounts
import homemodel.CreditSummary
import homemodel.InstallmentsState
import app.datasources.InAppPaymentAvailableUseCase
import installments.InstallmentsSummary
import kotlinx.coroutines.CoroutineDispatcher
import app.gateway.PaymentCountService as GetPaymentCountUseCase
import app.api3.SessionState as PreferencesRepository
import di.providers.MainDispatcher as DispatcherQualifier
import javax.inject.Inject

@HiltViewModel
class HomeStatusApprovedViewModel @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val userCreditInformationUseCase: UserCreditInformationUseCase,
    private val getPaymentCountUseCase: GetPaymentCountUseCase,
    @DispatcherQualifier private val coroutineDispatcher: CoroutineDispatcher,
    private val firebaseAnalyticsEventHandler: FirebaseAnalyticsEventHandler,
    private val getEmmaPaymentsUseCase: GetEmmaPaymentsUseCase,
    private val inAppPaymentAvailableUseCase: InAppPaymentAvailableUseCase
) : ViewModel() {
    // Failure code that the pending payments requests do not report as an error
    private val PAYMENTS_EMMA_NOT_FOUND = "409"

    /**
     * The getter reads the repository on every access, so each use sees the latest stored user,
     * and two uses inside one request can come from separate reads.
     */
    private val currentUser: CurrentUser? get() = preferencesRepository.getCurrentUser()
    /**
     * Computed once when the view model is built, so later changes to the stored user do not
     * update it.
     */
    val userShortFullName = currentUser?.shortFullName

    private val _creditSummary = MutableLiveData<CreditSummary>()
    val creditSummary: LiveData<CreditSummary> = _creditSummary

    private val _installments = MutableLiveData<InstallmentsState>()
    val installments: LiveData<InstallmentsState> = _installments

    /**
     * Starts at 0 so observers get a count before any request finishes. Both
     * getEmmaPendingPurchases and getZippyPendingPaymentsCount write it.
     */
    private val _zippyPaymentsUntilNextInstallment = MutableLiveData(0)
    val zippyPendingPaymentsCount: LiveData<Int> = _zippyPaymentsUntilNextInstallment

    private val _accessState = MutableLiveData<AccessState>()
    val accessState: LiveData<AccessState> = _accessState

    /**
     * Empty until the screen sets it. updateCurrentUserCreditRequest copies whatever value it
     * holds at the time of the call.
     */
    var creditRequestId: String = String()

    /**
     * Read once at construction and not refreshed afterwards.
     */
    val statusMessage = preferencesRepository.getDefaultErrorMessage()

    /**
     * Filled only by a successful getEmmaPendingPurchases and exposed, still mutable, through
     * emmaPayments.
     */
    private val _emmaPayments = MutableLiveData<PaymentsEmmaResponse>()

    private val _installmentsSummary = MutableLiveData<InstallmentsSummary>()
    val installmentsSummary: LiveData<InstallmentsSummary> = _installmentsSummary

    /**
     * Each call builds a new LiveData, so every observer triggers its own status lookup. It emits
     * Loading first and then the use case's DataState unchanged.
     */
    fun isInAppPaymentAvailable(): LiveData<DataState<Boolean>> = liveData {
        emit(DataState.Loading())
        emit(inAppPaymentAvailableUseCase.getStatus())
    }

    fun loadCreditInformation(): LiveData<Resource<UserCreditInformationResponse>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            // Stops before any network call when userId or documentId is missing or empty.
            // documentType is not checked, so it may be sent as an empty string.
            if (!hasRequiredUserData()) {
                emit(Resource.Error("Unexpected Error"))
                return@liveData
            }
            try {
                val request = UserCreditInformationRequest(
                    applicationId = currentUser?.userId ?: "",
                    userDocument = currentUser?.documentId ?: "",
                    userDocumentType = currentUser?.documentType ?: ""
                )

                when (val response = userCreditInformationUseCase.getUserCreditInformation(request)) {
                    is ApiResponse.Success -> {
                        // On success, both R2PQR limits and the available amount are stored before
                        // handleCreditInformation runs, and Success is emitted last. If handling
                        // throws, the stored amounts remain but the caller sees Error.
                        saveR2PQRAmounts(
                            response.data.maxR2PQRAmount,
                            response.data.minR2PQRAmount
                        )
                        saveAvailableAmount(response.data.availableAmount)
                        handleCreditInformation(response.data)
                        emit(Resource.Success(response.data))
                    }

                    is ApiResponse.Failure -> {
                        // Uses the first description in generalResponse and falls back to a fixed
                        // message when the list is absent or empty or the description is null.
                        val errorMessage =
                            response.apiErrorModel.generalResponse?.firstOrNull()?.responseDescription
                                ?: "Unexpected Error"
                        emit(Resource.Error(errorMessage))
                    }

                    is ApiResponse.Empty -> emit(Resource.Empty)
                }
            } catch (e: Exception) {
                // e.message is nullable, and toString turns a null message into the text "null".
                emit(Resource.Error(e.message.toString()))
            }
        }

    /**
     * Persists the credit figures, then publishes the summary, the optional installments summary
     * and the installments state, and finally stores the installment list.
     */
    private fun handleCreditInformation(gaTosResponse: UserCreditInformationResponse) {
        // The spent share of approved credit as a whole percent, truncated by toInt. For example,
        // 250 consumed of 1000 approved gives 250 * 100 / 1000 = 25.
        val percentage = (gaTosResponse.consumedCredit.amount * 100
                / gaTosResponse.amountApproved.amount).toInt()
        preferencesRepository.setCreditInformation(
            CreditInformation(
                amountApproved = gaTosResponse.amountApproved,
                amountSpent = gaTosResponse.consumedCredit,
                amountDueOnEventDay = gaTosResponse.currentInstallment,
                amountAvailable = gaTosResponse.availableAmount,
                maxCashAmount = gaTosResponse.maxCashCreditAmount,
                mainCashAmount = gaTosResponse.mainCashCreditAmount
            )
        )
        _creditSummary.value = CreditSummary(
            amountApproved = gaTosResponse.amountApproved.value,
            percentage = percentage,
            amounts = CreditAmounts(
                amountSpent = gaTosResponse.consumedCredit.value,
                amountAvailable = gaTosResponse.availableAmount.value,
                amountDueOnEventDay = gaTosResponse.currentInstallment.value
            )
        )
        gaTosResponse.totalAllInstallments?.takeIf {
            !gaTosResponse.installmentsToPay.isNullOrEmpty()
        }?.let {
            // Set only when totalAllInstallments is present and installmentsToPay is not empty.
            // The !! operators throw if its first duesPending is null. The catch
            // in loadCreditInformation turns that into an error after the amounts were already
            // saved.
            _installmentsSummary.value = InstallmentsSummary(
                hasInstallments = gaTosResponse.installmentsToPay?.firstOrNull()?.duesPending!! > 0,
                status = gaTosResponse.installmentsToPay?.lastOrNull()?.formatPaymentDate!!,
                totalCurrentInstallments = it.value
            )
        }

        // A non-empty list is wrapped as is, while a null or empty list yields
        // InstallmentsState(null, true).
        _installments.value =
            gaTosResponse.installmentsToPay?.takeIf { it.isNotEmpty() }?.let {
                InstallmentsState(it)
            } ?: InstallmentsState(null, true)

        // Runs for any non-null list, so an empty list is still saved and replaces the previously
        // stored installments.
        gaTosResponse.installmentsToPay?.let { saveInstallments(it) }
    }

    /**
     * Clears only the stored credit information; LiveData values already published keep their last
     * values.
     */
    fun resetCreditInformation() {
        preferencesRepository.clearCreditInformation()
    }

    /**
     * Maps each installment into stored form. Missing text fields become empty strings, amountDue
     * supplies both the label and the numeric amount, and documentId is filled from the current
     * user's userId. duesPending must be non-null for every item, or the mapping throws.
     */
    private fun saveInstallments(installmentsToPay: List<UCIInstallment>) {
        preferencesRepository.setInstallmentsToPay(
            installmentsToPay.map {
                InstallmentsToPayData(
                    documentId = currentUser?.userId ?: "",
                    encodeKey = it.accountEncodedKey ?: "",
                    merchantName = it.merchantName ?: "",
                    nextPaymentLabel = it.amountDue?.value,
                    amountDue = it.amountDue?.amount,
                    nextPaymentDate = it.formatPaymentDate,
                    toPayAmount = it.totalAmount?.value,
                    accountNumber = it.accountNumber,
                    productType = it.productType ?: "",
                    hasInstallmentsPending = it.duesPending!! > 0
                )
            }
        )
    }

    private fun saveAvailableAmount(availableAmount: UCIBodyAmount) =
        preferencesRepository.setUciBodyAmount(availableAmount)

    private fun saveR2PQRAmounts(
        maxR2PQRAmount: MaxR2PQRAmount?,
        minR2PQRAmount: MinR2PQRAmount?
    ) {
        // A null limit leaves the previously stored value unchanged rather than clearing it.
        if (maxR2PQRAmount != null) {
            preferencesRepository.setMaxR2PQRAmount(maxR2PQRAmount)
        }
        if (minR2PQRAmount != null) {
            preferencesRepository.setMinR2PQRAmount(minR2PQRAmount)
        }
    }

    fun trackEmmaVirtualEvent() {
        // Keys are the enum constant names, so renaming an AnalyticsEmmaKey constant changes the
        // logged parameter names.
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Solicitud de pago")
            putString(AnalyticsEmmaKey.zona.name, "Home")
            putString(AnalyticsEmmaKey.accion.name, "Ver compras por aceptar")
            putString(AnalyticsEmmaKey.cta.name, "Ver compras")
        }

        firebaseAnalyticsEventHandler.logEvent(
            "virtualEvent",
            bundle
        )
    }

    fun trackCreditStatusCongratulations() {
        val bundle = Bundle().apply {
            putString("flujo1", "Credit Application")
            putString("flujo2", "Credit Status")
            putString("event", "011")
            putString("action", "Click")
            putString("detail", "Credit Application - Status")
        }

        // Logs under a fixed event name with fixed parameters; nothing in the bundle depends on
        // view model state.
        firebaseAnalyticsEventHandler.logEvent(
            "Credit_Application_CreditStatus_Congratulations",
            bundle
        )
    }

    /**
     * Sets creditRequestId on the user returned by one repository read, then saves the user
     * returned by a second read. Nothing is written when no user is stored.
     */
    fun updateCurrentUserCreditRequest() {
        preferencesRepository.getCurrentUser()?.creditRequestId = creditRequestId
        preferencesRepository.getCurrentUser()
            ?.let { preferencesRepository.setCurrentUser(it) }
    }

    /**
     * False when no user is stored or when either userId or documentId is null or empty.
     */
    private fun hasRequiredUserData(): Boolean {
        return preferencesRepository.getCurrentUser()?.userId?.isNotEmpty() == true &&
                preferencesRepository.getCurrentUser()?.documentId?.isNotEmpty() == true
    }

    /**
     * The getter asks the repository again on every access.
     */
    val emmaUrl get() = preferencesRepository.getEmmaUrl()

    fun getEmmaPendingPurchases(): LiveData<Resource<Boolean>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            try {
                // toString on a null documentId or documentType sends the text "null" rather than
                // failing.
                when (
                    val response = getEmmaPaymentsUseCase.getPaymentsEmma(
                        currentUser?.documentId.toString(),
                        currentUser?.documentType.toString()
                    )
                ) {
                    is ApiResponse.Success -> {
                        // Assigned before Success is emitted, so observers of emmaPayments and the
                        // pending count already have the new data when the request reports
                        // success.
                        _emmaPayments.value = response.data
                        // A missing response, data or count resets the counter to 0.
                        _zippyPaymentsUntilNextInstallment.value =
                            response.data.response?.data?.count ?: 0
                        emit(Resource.Success(true))
                    }
                    is ApiResponse.Failure ->
                        if (response.apiCode != PAYMENTS_EMMA_NOT_FOUND) {
                            // A failure whose apiCode equals PAYMENTS_EMMA_NOT_FOUND emits
                            // nothing, so the last value observers receive stays Loading.
                            emit(
                                Resource.Error(
                                    response.apiErrorModel.generalResponse?.firstOrNull()?.responseDescription
                                        ?: "Unexpected Error"
                                )
                            )
                        }

                    is ApiResponse.Empty -> emit(Resource.Empty)
                }
            } catch (e: Exception) {
                emit(Resource.Error(e.message.toString()))
            }
        }

    /**
     * Exposes the backing MutableLiveData itself, so callers can also write to it.
     */
    val emmaPayments: MutableLiveData<PaymentsEmmaResponse> get() = _emmaPayments

    fun getZippyPendingPaymentsCount(): LiveData<Resource<PaymentCount>> =
        liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            try {
                // The !! on documentId and documentType throws when either is null, and the catch
                // below turns that into Resource.Error carrying the exception's message.
                when (
                    val response = getPaymentCountUseCase.fetchPaymentCount(
                        currentUser?.documentId!!,
                        currentUser?.documentType!!
                    )
                ) {
                    is ApiResponse.Success -> {
                        // Overwrites any count that getEmmaPendingPurchases has already set.
                        _zippyPaymentsUntilNextInstallment.value = response.data.pendingPayment
                        emit(Resource.Success(response.data))
                    }
                    is ApiResponse.Failure ->
                        if (response.apiCode != PAYMENTS_EMMA_NOT_FOUND) {
                            // Same rule as the Emma request: a PAYMENTS_EMMA_NOT_FOUND failure is
                            // silent and leaves Loading as the last emission.
                            emit(
                                Resource.Error(
                                    response.apiErrorModel.generalResponse?.firstOrNull()?.responseDescription
                                        ?: "Unexpected Error"
                                )
                            )
                        }

                    is ApiResponse.Empty -> emit(Resource.Empty)
                }
            } catch (e: Exception) {
                emit(Resource.Error(e.message.toString()))
            }
        }
}
