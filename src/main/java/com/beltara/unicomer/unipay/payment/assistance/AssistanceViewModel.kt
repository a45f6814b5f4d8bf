/*
 * Holds the assistance screen's inputs as plain fields and Compose state, plus a slider value that
 * updateAmount derives from amount, fee and the agreement flag. Changing amount, fee or agreed
 * does not move the slider by itself, so callers must call updateAmount afterwards.
 */
package com.beltara.unicomer.unipay.payment.assistance

import androidx.compose.runtime.DoubleState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.api3.SessionState
import javax.inject.Inject

@HiltViewModel
class AssistanceViewModel @Inject constructor(
    private val preferences: SessionState,
) : ViewModel() {
    var amount = 0.0
    var inputText = ""
    val currencySymbol = preferences.currencySymbol
    val customerName = preferences.countryCode
    val termIndex = mutableIntStateOf(0)
    val amountText = mutableStateOf("")
    val agreed = mutableStateOf<Boolean?>(null)
    /**
     * Exposed read-only through amountSliderState, so within this class only updateAmount writes
     * it.
     */
    private val amountSlider = mutableDoubleStateOf(0.0)
    val amountSliderState: DoubleState = amountSlider
    var fee = 2000.00

    fun updateAmount() {
        // The fee is only added once the user has agreed
        if (agreed.value == true) {
            // Example: amount 500.0 with the default fee gives 2500.0, while agreed null or false
            // leaves 500.0.
            amountSlider.doubleValue = amount + fee
        } else {
            amountSlider.doubleValue = amount
        }
    }
}
