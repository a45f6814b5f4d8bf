/*
 * Backs a cash-withdrawal quote screen. It holds the typed amount, its min and max limits and the
 * optional fee choices as Compose state, and it calls the credit-information, fees and
 * credit-request services. The limits come from stored credit information at construction, and
 * loadCreditInformation can overwrite them later. A FeesResponse given to setOptionalFees fills
 * feeOptions, and updateFeeSelection keeps selectedFees in step with it. onLanriRenButtonClicked
 * sends those fees with the current user and amount. Each network method returns LiveData that
 * emits Loading, then Ready, Error, or Idle on a network failure.
 */
package com.beltara.unicomer.unipay.payment.velleLix.cashQuoter

import kotlin.text.toDoubleOrNull
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.vellelix.api.CreditRequestService
import app.vellelix.api.FeesService
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.FeesResponse
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationRequest
import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UserCreditInformationResponse
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail
import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.Fee
import com.beltara.unicomer.unipay.core.models.cash_loan.ProductData
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState as Resource
import app.customer.data.UserCreditInformationApi
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.collections.firstOrNull
import app.api3.SessionState

/**
 * Each liveData block runs in viewModelScope's context combined with the injected main dispatcher,
 * so it ends when the ViewModel is cleared.
 */
@HiltViewModel
class CashQuoterViewModel @Inject constructor(
    private val simulateCreditRequestUseCase: CreditRequestService,
    private val getFees: FeesService,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferencesRepository: SessionState,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
    private val userCreditInformationUseCase: UserCreditInformationApi,
) : ViewModel() {

    /**
     * This holds raw text. isAmountAboveMax and isAmountOutOfRange parse it with toLong, which
     * throws on empty or non-digit text, so read them only when it holds digits.
     */
    val amountInput: MutableState<String> = mutableStateOf("")
    /**
     * This stays 0.0 until init or a successful loadCreditInformation sets it.
     */
    val maxAmount: MutableState<Double> = mutableDoubleStateOf(0.0)
    val isAmountValid: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Builds a bundle of fixed key and value pairs and logs it under the single event name
     * "virtualEvent".
     */
    fun trackCashWithdrawalScreen(){
        Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Retiro de efectivo")
            putString(AnalyticsEmmaKey.zona.name, "¿Cuanto dinero quieres retirar?")
            putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a retirar")
            putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        }.let { firebaseAnalyticsEventHandler.logEvent("virtualEvent", it) }
    }
    /**
     * This reads the repository on every access, so it reflects later changes.
     */
    val preferredDisplayName: String
        get() = preferencesRepository.userState
    /**
     * setOptionalFees appends to this list without clearing it, so calling it twice duplicates
     * entries unless clearFeeSelections runs in between.
     */
    val feeOptions = SnapshotStateList<Fee>()
    val currencyCode = preferencesRepository.currencySymbol
    val installmentCounts: MutableState<Array<Int>> = mutableStateOf(arrayOf(0, 0, 0))
    /**
     * Holds the selected copies of fees. This exact list is what the credit request sends.
     */
    private val selectedFees = mutableListOf<Fee>()
    private val currentUser = preferencesRepository.currentUser

    /**
     * The comparison is inclusive. With "500" typed and a max of 500.0, this is true.
     */
    val isAmountAboveMax: Boolean
        get() = amountInput.value.toLong() >= maxAmount.value

    /**
     * Both bounds are exclusive here. "500" with a max of 500.0 is in range even though
     * isAmountAboveMax is true.
     */
    val isAmountOutOfRange: Boolean
        get() = (amountInput.value.toLong() > maxAmount.value || amountInput.value.toLong() < minAmount.value)

    /**
     * This is read once, when the ViewModel is built.
     */
    private val creditInformation = preferencesRepository.creditInformation
    /**
     * This is the value passed as the second argument to requestCredit.
     */
    val authToken = preferencesRepository.countryCode
    val minAmount: MutableState<Double> = mutableDoubleStateOf(0.0)

    /**
     * If no credit information is stored, both limits fall back to 0.0.
     */
    init {
        maxAmount.value = creditInformation?.maxCashCreditAmount?.amount ?: 0.0
        minAmount.value = creditInformation?.minCashCreditAmount?.amount ?: 0.0
    }

    // An amount may not start with the digit zero.
    fun isAmountStartValid(amount: String): Boolean {
        // An empty amount passes this check. Otherwise only a first digit zero fails it.
        if (amount.isNotEmpty()) {
            val firstChar = amount[0]
            return if (firstChar == '0') {
                false
            } else {
                true
            }
        }
        else {
            return true
        }
    }

    /**
     * Missing user fields are sent as empty strings rather than failing the request.
     */
    fun loadCreditInformation(): LiveData<Resource<UserCreditInformationResponse>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            try {
                val userId = currentUser?.userId
                val documentId = currentUser?.documentId
                val documentType = currentUser?.documentType

                val nUserCreditRequest = UserCreditInformationRequest(
                    userId.orEmpty(), documentId.orEmpty(), documentType.orEmpty()
                )



                when (val result =userCreditInformationUseCase.getUserCreditInformation(nUserCreditRequest)) {
                    is ApiResult.Success -> {
                        var response = result.value
                        // On success, this replaces the limits seeded in init. The minimum is read
                        // from mainCashCreditAmount.
                        maxAmount.value = response.maxCashCreditAmount?.amount ?: 0.0
                        minAmount.value = response.mainCashCreditAmount?.amount ?: 0.0
                        emit(Resource.Ready(result.value))
                    }
                    is ApiResult.ApiError -> {

                        // The message is the first generalResponse description, or "Unexpected
                        // Error" when there is none.
                        emit(
                            Resource.Error(
                                result.error.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }
                    is ApiResult.NetworkError -> {
                        // A network failure emits Idle rather than Error, so the observer sees no
                        // message.
                        emit(Resource.Idle)
                    }
                }
            } catch (e: Exception) {
                // Any thrown exception becomes an Error. A null message becomes the text "null"
                // through toString.
                emit(Resource.Error(e.message.toString()))
            }


        }
    }

    /**
     * Each fee in the response becomes an unselected Fee built from its name and key. The whole
     * batch is appended at once.
     */
    fun setOptionalFees(optionalFees: FeesResponse) {
        val fees = SnapshotStateList<Fee>()

        optionalFees.data.forEach {

            fees.add(
                Fee(
                    feeName = it.attributes.fee,
                    predefinedFeeEncodedKey = it.attributes.key,
                )
            )
        }
        feeOptions.addAll(fees)
    }

    fun validateAmount() {
        // The amount is valid when the text parses as a Double. For example, "12.5" passes and ""
        // fails.
        isAmountValid.value = amountInput.value.toDoubleOrNull() != null
    }

    fun resetPreferences() {
        preferencesRepository.clearCurrentDeepLink()
    }

    /**
     * The fee must already be in feeOptions, found by equality. Otherwise indexOf gives -1 and the
     * assignment throws. Storing a copy makes the snapshot list notify observers.
     */
    fun updateFeeSelection(fee: Fee, isSelected: Boolean) {
        val pos = feeOptions.indexOf(fee)
        val updatedFee = fee.copy(isSelected = isSelected)
        feeOptions[pos] = updatedFee
        updateSelectedFees(updatedFee, fee)

    }

    /**
     * Selecting adds the new copy. Deselecting removes the previous element, which equals the copy
     * stored when it was selected, so the pair cancels out.
     */
    fun updateSelectedFees(selectedFee: Fee, filteredFee: Fee) {
        if (selectedFee.isSelected) selectedFees.add(selectedFee) else selectedFees.remove(
            filteredFee
        )
    }

    /**
     * Clears both lists, so the next setOptionalFees starts from an empty list.
     */
    fun clearFeeSelections() {
        feeOptions.clear()
        selectedFees.clear()
    }

    /**
     * The request is built inside try, so a non-numeric userId or amount throws from toInt and is
     * emitted as Error. For example, "12.5" in amountInput ends this way.
     */
    fun onLanriRenButtonClicked(): LiveData<Resource<CreditRequestResponse>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            try {
                // A missing user gives customerId 0. The nullable fields passed through toString
                // become the text "null".
                val creditRequest = CreditRequestDetail(

                    customerId = currentUser?.userId?.toInt() ?: 0,
                    customerType = currentUser?.type.toString(),
                    disbursementDetails = DisbursementDetails(fees = selectedFees),
                    identificationId = currentUser?.documentId.toString(),
                    identificationType = currentUser?.documentType.toString(),
                    loanAmount = amountInput.value.toInt(),
                    productDetail = listOf(ProductData())
                )

                // The result maps as in loadCreditInformation, except an ApiError message comes
                // from errorDescription.
                when (val result =simulateCreditRequestUseCase.requestCredit(creditRequest, authToken)) {

                    is ApiResult.Success -> {
                        emit(Resource.Ready(result.value))
                    }
                    is ApiResult.ApiError -> {

                        emit(
                           Resource.Error(
                                result.error.errorDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }
                    is ApiResult.NetworkError -> {
                        emit(Resource.Idle)
                    }
                }

            } catch (e: Exception) {
                emit(Resource.Error(e.message.toString()))
            }
        }
    }

    fun getOptionalFees(): LiveData<Resource<FeesResponse>> {
        return liveData(viewModelScope.coroutineContext + coroutineDispatcher) {
            emit(Resource.Loading)
            try {
                // This only fetches. The fees reach feeOptions only when the response is passed to
                // setOptionalFees.
                when (val result = getFees.getFees()) {
                    is ApiResult.Success -> {
                        emit(Resource.Ready(result.value))
                    }
                    is ApiResult.NetworkError -> {
                        emit(Resource.Idle)
                    }
                    is ApiResult.ApiError -> {
                        emit(
                            Resource.Error(
                                result.error.generalResponse?.firstOrNull()?.responseDescription
                                    ?: "Unexpected Error"
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                emit(Resource.Error(e.message.toString()))
            }


        }
    }

    /**
     * Clearing the text also marks the amount invalid, so it starts again as at construction.
     */
    fun resetAmountInput() {
        amountInput.value = ""
        isAmountValid.value = false
    }
}
