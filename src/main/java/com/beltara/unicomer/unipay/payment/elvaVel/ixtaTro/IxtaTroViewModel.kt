/*
 * Drives an amount-entry screen for a QR payment. At construction it loads merchant data for the
 * QR string taken from the navigation arguments. It checks the typed amount against the minimum
 * and maximum read from preferences, then submits a payment request. Three LiveData streams carry
 * the results: uiState tracks the merchant-data load, screenState holds the form and merchant
 * fields, and purchaseState follows validation and submission. After a Success, the screen is
 * expected to call onPurchaseStarted so that purchaseState goes back to Idle.
 */
package com.beltara.unicomer.unipay.payment.elvaVel.ixtaTro

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.beltara.unicomer.unipay.core.data.external.request.SubmitQrPaymentRequest
import com.beltara.unicomer.unipay.core.models.AnalyticsEmmaKey
import analytics.ApiResult
import analytics.AnalyticsEventHandler
import analytics.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import di.providers.MainDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import app.ixtatro.IxtaTroScreenState
import app.api3.SessionState as PreferencesRepository
import app.api.QrPaymentInfoApi as QrPaymentInfoUseCase
import app.api.SubmitQrPaymentApi as SubmitQrPaymentUseCase
import app.common.CurrencyUtils
import app.common.formatDoubleAmount
import app.common.normalizeDecimalSeparator
import javax.inject.Inject

@HiltViewModel
class IxtaTroViewModel @Inject constructor(
    state: SavedStateHandle,
    private val submitQrPaymentAmountUseCase: SubmitQrPaymentUseCase,
    private val getQrPaymentInfoUseCase: QrPaymentInfoUseCase,
    @MainDispatcher private val coroutineDispatcher: CoroutineDispatcher,
    private val preferencesRepository: PreferencesRepository,
    private val firebaseAnalyticsEventHandler: AnalyticsEventHandler,
) : ViewModel() {

    /**
     * Built from the SavedStateHandle, so a missing "qrCode" key yields "false", and that value is
     * sent to the loader as the QR string.
     */
    private val args: IxtaTroFragmentArgs = IxtaTroFragmentArgs.fromSavedStateHandle(state)

    /**
     * Built once from preferences at construction. A missing minimum or maximum becomes 0.0, and
     * the available credit stays null when unknown, which turns off checkAvailableCredit.
     */
    private val _screenState = MutableLiveData(
        IxtaTroScreenState(
            currencySymbol = preferencesRepository.currencySymbol,
            amount = "",
            minPayAmount = preferencesRepository.minR2PQRAmount?.amount ?: 0.0,
            maxPayAmount = preferencesRepository.maxR2PQRAmount?.amount ?: 0.0,
            availableCreditAmount = preferencesRepository.uciBodyAmount?.amount
        )
    )

    val countryCode = preferencesRepository.countryCode

    private val _emmaIdentity = MutableLiveData<String>()

    /**
     * Set only after a successful submission, from the emmaIdentification field of the response.
     */
    val emmaIdentity: MutableLiveData<String> = _emmaIdentity

    val screenState: LiveData<IxtaTroScreenState> = _screenState

    /**
     * Moves from Idle to Loading and then to Success or Failure in submitAmount. validateAmount
     * and checkAvailableCredit can also set Failure directly. onPurchaseStarted, onAmountCleared
     * and resetAmount each set it back to Idle.
     */
    private val _purchaseState = MutableLiveData<IxtaTroState>(IxtaTroState.Idle)
    val purchaseState: LiveData<IxtaTroState> = _purchaseState

    private val _uiState = MutableLiveData<UiState<Unit>>()
    val uiState: LiveData<UiState<Unit>> = _uiState

    init {
        // The load starts as soon as the ViewModel is created, so uiState becomes Loading before
        // the screen issues any call.
        loadQrPaymentInfo(args.qrCode)
    }

    /**
     * The screen leaves for the instalments on Success: going back to Idle keeps a recreated view
     * from receiving that Success again and leaving a second time.
     */
    fun onPurchaseStarted() {
        _purchaseState.value = IxtaTroState.Idle
    }

    /** The merchant's data could not be loaded (no connection): the purchase in progress is dropped. */
    fun cancel() = onAmountCleared()

    /**
     * Reports ServiceError when even the minimum payment is above the available credit. For
     * example, a minimum of 50.0 with 30.0 of credit fails. With no state or unknown credit, the
     * check does nothing.
     */
    private fun checkAvailableCredit() {
        val state = _screenState.value ?: return
        val availableCredit = state.availableCreditAmount ?: return
        if (state.minPayAmount > availableCredit) {
            _purchaseState.value = IxtaTroState.Failure(IxtaTroError.ServiceError)
        }
    }

    // True when the amount starts with the digit 0
    private fun isValidStart(amount: String): Boolean {
        return amount.isNotEmpty() && amount[0] == '0'
    }

    private fun loadQrPaymentInfo(encryptedQr: String) {
        // LiveData values are assigned with setValue inside this coroutine, which only works if
        // the injected dispatcher runs on the main thread.
        viewModelScope.launch(coroutineDispatcher) {
            _uiState.value = UiState.Loading
            when (val result = getQrPaymentInfoUseCase.getQrPaymentInfo(encryptedQr)) {
                is ApiResult.Success -> {
                    _uiState.value = UiState.Ready(Unit)
                    // The non-null assertion holds because _screenState gets an initial value at
                    // construction. copy keeps the typed amount and the limits, and only fills in
                    // the merchant fields.
                    _screenState.value = _screenState.value!!.copy(
                        locationName = result.value.branchName,
                        merchantBranchId = result.value.branchId,
                        locationDetail = result.value.merchantName
                    )
                    // The credit check runs only after a successful load, once the state has been
                    // refreshed.
                    checkAvailableCredit()
                }

                is ApiResult.ApiError -> {
                    // Shows the first description from generalResponse, or "Unexpected Error" when
                    // there is none.
                    val errorMessage = result.error.generalResponse
                        ?.firstOrNull()?.responseDescription
                        ?: "Unexpected Error"
                    _uiState.value = UiState.Error(errorMessage)
                }

                is ApiResult.NetworkError -> _uiState.value = UiState.Idle
            }
        }
    }

    fun onAmountChanged(newAmount: String) {
        // Input longer than MAX_AMOUNT_LENGTH is ignored, and screenState keeps the previous
        // amount.
        if (newAmount.length <= MAX_AMOUNT_LENGTH) {
            // A leading zero makes the parsed text empty, so isAmountValid becomes false. For
            // example, "05" is rejected.
            val amountWithDot = if (isValidStart(newAmount)) {
                ""
            } else {
                newAmount.normalizeDecimalSeparator(countryCode)
            }
            _screenState.value = _screenState.value?.copy(
                amount = newAmount,
                isAmountValid = amountWithDot.replace(
                    CurrencyUtils.decimalSeparator(countryCode),
                    '.'
                ).toDoubleOrNull() != null
            )
        }
    }

    fun onAmountCleared() {
        _screenState.value = _screenState.value?.copy(
            amount = "",
            isAmountValid = false
        )
        _purchaseState.value = IxtaTroState.Idle
    }

    fun validateAmount() {
        // Analytics are logged on every call, before validation, even when the amount is rejected
        // later.
        trackAnalyticsEvent()
        val amount = _screenState.value!!.amount
        // The typed digits are read as cents: the last two digits are the decimals
        val amountDouble = if (!amount.all { it.isDigit() }) {
            amount.normalizeDecimalSeparator(countryCode).replace(
                CurrencyUtils.decimalSeparator(countryCode),
                '.'
            ).toDouble()
        } else when (amount.length) {
            0 -> "0.00"
            1 -> "0.0$amount"
            2 -> "0.$amount"
            else -> StringBuilder(amount).apply {
                insert(amount.lastIndex - 1, ".")
            }.toString()
        }.toDouble()
        val state = _screenState.value!!
        when {
            // The maximum is checked before the minimum, and an amount equal to either limit
            // passes. With the default maximum of 0.0, every positive amount fails with MaxError.
            amountDouble > state.maxPayAmount -> {
                _purchaseState.value = IxtaTroState.Failure(
                    IxtaTroError.MaxError("${state.currencySymbol} ${
                        formatDoubleAmount(
                            state.maxPayAmount,
                            countryCode
                        )
                    }")
                )
            }

            amountDouble < state.minPayAmount -> {
                _purchaseState.value = IxtaTroState.Failure(
                    IxtaTroError.MinError("${state.currencySymbol} ${
                        formatDoubleAmount(
                            state.minPayAmount,
                            countryCode
                        )
                    }")
                )
            }

            else -> {
                // Only amounts inside [minPayAmount, maxPayAmount] reach the network.
                submitAmount(amountDouble)
            }
        }
    }

    fun retryLoadQrPaymentInfo() {
        loadQrPaymentInfo(args.qrCode)
    }

    fun resetAmount() {
        _purchaseState.value = IxtaTroState.Idle
        _screenState.value = _screenState.value?.copy(
            amount = "",
            isAmountValid = false
        )
    }

    private fun trackAnalyticsEvent() {
        // Every call sends the same fixed set of values.
        val bundle = Bundle().apply {
            putString(AnalyticsEmmaKey.empresa.name, "Emma APP")
            putString(AnalyticsEmmaKey.seccion.name, "Scan and pay: Codigo QR")
            putString(AnalyticsEmmaKey.zona.name, "¿Cuanto deseas pagar?")
            putString(AnalyticsEmmaKey.accion.name, "Ingresar monto a pagar mensual")
            putString(AnalyticsEmmaKey.cta.name, "Calcular cuotas mensuales")
        }
        firebaseAnalyticsEventHandler.logEvent("virtualEvent", bundle)
    }

    private fun submitAmount(amount: Double) {
        viewModelScope.launch(coroutineDispatcher) {
            // Loading is published before the user fields are read and the request is sent.
            _purchaseState.value = IxtaTroState.Loading
            // This is empty if the merchant data never loaded successfully.
            val branchId = _screenState.value?.merchantBranchId.orEmpty()
            val documentId = preferencesRepository.currentUser?.documentId.orEmpty()
            val documentType = preferencesRepository.currentUser?.documentType.orEmpty()
            // When there is no current user, the document fields become empty and the user id
            // becomes 0.
            val userId = preferencesRepository.currentUser?.userId?.toInt() ?: 0
            // The request fields are given by position: amount, user id, product description, an
            // empty string, product code, branch id, document id, document type.
            when (val result = submitQrPaymentAmountUseCase.submitQrPaymentAmount(
                SubmitQrPaymentRequest(
                    amount,
                    userId,
                    PRODUCT_DESCRIPTION,
                    "",
                    PRODUCT_CODE,
                    branchId,
                    documentId,
                    documentType,
                )
            )) {
                is ApiResult.Success -> {
                    _emmaIdentity.value = result.value.response.data.emmaIdentification
                    _purchaseState.value = IxtaTroState.Success
                }

                is ApiResult.ApiError -> {
                    // When no response code is given, the error code falls back to 200.
                    val errorCode = result.error.generalResponse
                        ?.firstOrNull()?.responseCode?.toInt() ?: 200
                    val errorMessage = result.error.generalResponse
                        ?.firstOrNull()?.responseDescription
                        ?: "Unexpected Error"
                    _purchaseState.value = IxtaTroState.Failure(
                        IxtaTroError.ApiError(errorCode, errorMessage)
                    )
                }

                is ApiResult.NetworkError -> _purchaseState.value =
                    IxtaTroState.Failure(IxtaTroError.NotAvailableError)
            }
        }
    }

    companion object {
        /**
         * Counts characters in the raw input, separators included.
         */
        private const val MAX_AMOUNT_LENGTH = 10
        private const val PRODUCT_DESCRIPTION = "Producto"
        private const val PRODUCT_CODE = "7"
    }
}
