/*
 * Holds the Compose state for choosing a payment amount: the amount due, the full pay-off, or an
 * amount the user types. updateAmounts fills the three summary entries and their numbers, and
 * selectOption switches between them. onAmountChanged parses the typed text and checks it against
 * the session's minimum payment, after which getSelectedAmount and getPaymentTypeDescription
 * report the choice. setInstallmentsData should precede getPayoff, which otherwise queries with
 * empty customer and loan IDs; a successful getPayoff overwrites the pay-off values.
 */
package com.beltara.unicomer.unipay.payment.inAppPayments.paymentOptions

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.beltara.unicomer.unipay.core.data.external.request.payment.LinkPaymentType
import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.Logger
import app.api3.SessionState
import analytics.ApiResult
import analytics.UiState
import app.gateway.CustomerAmountService
import app.common.CurrencyUtils

@HiltViewModel
class PaymentOptionsViewModel @Inject constructor(
    preferencesRepository: SessionState,
    private val getPayoffUseCase: CustomerAmountService
) : ViewModel() {

    private var installmentsData: InstallmentsToPayData? = null

    private val _amountDue = mutableDoubleStateOf(0.0)
    val amountDue: State<Double> = _amountDue

    /**
     * Starts at a fixed value until updateAmounts or a successful getPayoff replaces it;
     * isPayOffReached compares against it.
     */
    private val _payOffAmount = mutableDoubleStateOf(135000.0)
    private val _payOffValue = mutableStateOf("\u20a1 135.000,00")
    val payOffValue: State<String> = _payOffValue

    /**
     * Indexed by option number, and selectOption treats the last index as the entered-amount
     * entry.
     */
    private val _summaryItems = mutableStateListOf<String>()
    val summaryItems: List<String> = _summaryItems

    private val _selectedOption = mutableIntStateOf(0)
    val selectedOption: State<Int> = _selectedOption

    val currencySymbol = preferencesRepository.currencySymbol

    private val _enteredAmount = mutableDoubleStateOf(0.0)
    val enteredAmount: State<Double> = _enteredAmount
    private val _enteredAmountText = mutableStateOf("")
    val enteredAmountText: State<String> = _enteredAmountText
    /**
     * While the entered-amount option is chosen, this stays false until a typed amount meets the
     * minimum.
     */
    private val _amountValid = mutableStateOf(true)
    val amountValid: State<Boolean> = _amountValid
    private val _minimumReached = mutableStateOf(true)
    val minimumReached: State<Boolean> = _minimumReached

    val minimumAmount = preferencesRepository.minimumPayment
    val currencyCode = preferencesRepository.countryCode

    // 0: amount due, 1: pay off, 2: entered amount
    fun getSelectedAmount(): Double = when (selectedOption.value) {
        0 -> _amountDue.doubleValue
        1 -> _payOffAmount.doubleValue
        2 -> enteredAmount.value
        else -> 0.0
    }

    fun getPaymentTypeDescription(): String = if (selectedOption.value == 1)
        LinkPaymentType.PAY_OFF.description else LinkPaymentType.NORMAL_PAYMENT.description

    /**
     * For example, an entered 140000.0 against a pay-off of 135000.0 gives true.
     */
    fun isPayOffReached() = enteredAmount.value >= _payOffAmount.doubleValue

    fun resetAmount() {
        _minimumReached.value = true
        _enteredAmount.doubleValue = 0.0
        _enteredAmountText.value = ""
    }

    fun selectOption(option: Int) {
        _selectedOption.intValue = option
        // Choosing option 2 marks the amount invalid until it is validated, while options 0 and 1
        // count as valid at once.
        _amountValid.value = (_selectedOption.value != 2)
        // With the three items from updateAmounts, option 2 re-validates the text already typed.
        // Before updateAmounts the list is empty, so options 0 to 2 all take the else branch.
        if (option == _summaryItems.size - 1) {
            onAmountChanged(_enteredAmountText.value)
        } else {
            // Leaving the entered amount clears it only if it was below the minimum.
            if (!_minimumReached.value)
                resetAmount()
        }
    }

    fun onAmountChanged(amount: String) {
        if (amount.isEmpty()) {
            _amountValid.value = false
            resetAmount()
        } else {
            checkMinimumReached(amount)
            val cleanedValue = CurrencyUtils.cleanAmount(amount).toDouble()
            _enteredAmount.doubleValue = cleanedValue
            _enteredAmountText.value = amount
            // For example, with a minimumAmount of 5000.0, text that cleans to 4999.0 sets both
            // amountValid and minimumReached to false.
            _amountValid.value = (_enteredAmount.value >= minimumAmount)
        }
    }

    fun updateAmounts(
        amountDue: String,
        amountDueTodayDouble: Double,
        payOffValue: String,
        payOffDouble: Double
    ) {
        _amountDue.doubleValue = amountDueTodayDouble
        _payOffValue.value = payOffValue
        _payOffAmount.doubleValue = payOffDouble

        // Rebuilt in a fixed order: the amount due text, the pay-off text, and "0.00" for the
        // entered amount.
        _summaryItems.clear()
        _summaryItems.add(0, amountDue)
        _summaryItems.add(1, _payOffValue.value)
        _summaryItems.add(2, "0.00")
    }

    fun setInstallmentsData(data: InstallmentsToPayData) {
        installmentsData = data
    }

    /**
     * Each call returns a new LiveData whose block runs once it is observed. It emits Loading,
     * then Ready(true) on success, Idle on a network error, or Error on an API error or any
     * exception.
     */
    fun getPayoff(): LiveData<UiState<Boolean>> = liveData {
        emit(UiState.Loading)
        try {
            val customerId = installmentsData?.customerId.orEmpty()
            val loanAccountId = installmentsData?.loanAccountId.orEmpty()
            when (val response = getPayoffUseCase.fetchCustomerAmount(customerId, loanAccountId) ){
                is ApiResult.Success -> {
                    _payOffAmount.doubleValue = response.value.amount
                    _payOffValue.value = response.value.value
                    emit(UiState.Ready(true))
                }
                is ApiResult.NetworkError -> {
                    emit(UiState.Idle)
                }

                is ApiResult.ApiError -> {
                    emit(UiState.Error("Unexpected Error"))
                }
            }

        } catch (e: Exception) {
            Logger.d("Get Payoff Service error: ${e.message}")
            emit(UiState.Error("Unexpected Error"))
        }
    }

    private fun checkMinimumReached(value: String) {
        val cleanedValue = CurrencyUtils.cleanAmount(value)
        _minimumReached.value = (cleanedValue.toDouble() >= minimumAmount)
    }
}
