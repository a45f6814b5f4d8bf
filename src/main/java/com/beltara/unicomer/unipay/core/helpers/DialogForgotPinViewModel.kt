/*
 * Tracks the PIN typed in the forgot-PIN dialog and whether the injected validator accepts it,
 * exposing both as read-only LiveData; isValidPin runs the same validator without changing that
 * state.
 */
package com.beltara.unicomer.unipay.core.helpers

import analytics.TextValidator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DialogForgotPinViewModel @Inject constructor(private val patternsValidatorImpl: TextValidator): ViewModel() {
    private val pinInput = MutableLiveData("")
    val pinInputData: LiveData<String> = pinInput
    private val pinValidMutable = MutableLiveData(false)
    val pinValid: LiveData<Boolean> = pinValidMutable

    fun onPinChanged(text: CharSequence) {
        pinInput.value = text.toString()
        // Validity is computed from the text just stored, so pinValid always matches pinInputData;
        // assigning value must happen on the main thread.
        pinValidMutable.value = patternsValidatorImpl.isValid(pinInput.value.toString())
    }

    fun isValidPin(text: String): Boolean = patternsValidatorImpl.isValid(text)
}
