/*
 * Tracks the installment choice for a payment form and exposes read-only LiveData over private
 * mutable fields. Allowed values come in through addInstallments, and typed text goes to
 * onInstallmentInput, which sets the selection and the overLimit and warningVisible flags.
 * isSelected carries a clamp into the next call.
 */
package app.payment.pending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class SelectInstallmentViewModel : ViewModel() {

    private val installments = MutableLiveData<List<String>>(emptyList())
    val installmentsData: LiveData<List<String>> = installments

    private val selectedInstallment = MutableLiveData(0)
    val selectedInstallmentData: LiveData<Int> = selectedInstallment

    private val installmentList = mutableListOf<String>()

    private val overLimit = MutableLiveData(false)
    val overLimitData: LiveData<Boolean> = overLimit

    private val warningVisible = MutableLiveData(false)
    val warningVisibleData: LiveData<Boolean> = warningVisible

    private val maxInstallment = MutableLiveData(0)
    var maxInstallmentData: LiveData<Int> = maxInstallment

    var isSelected: Boolean = false

    fun addInstallments(installments: List<String>) {
        // installmentList grows across calls and is de-duplicated only within each batch, while
        // the LiveData receives just this batch unchanged.
        installmentList.addAll(installments.distinct())
        this.installments.value = installments
    }

    fun setSelectedInstallment(value: Int) {
        selectedInstallment.value = value
    }

    fun setMaxInstallment(value: Int) {
        maxInstallment.value    = value
        selectedInstallment.value = value
    }

    // Validates typed input against the known installments, clamping to the highest one
    fun onInstallmentInput(text: CharSequence) {

        // Non-numeric or empty text leaves every value untouched.
        val value = text.toString().toIntOrNull() ?: return

        selectedInstallment.value = value

        val max = installmentList.maxOfOrNull { it.toIntOrNull() ?: 0 } ?: 0

        when {
            // This branch is checked first, so the input after a clamp always clears the flag and
            // shows the warning, whatever its value.
            isSelected -> {
                isSelected = false
                showWarning()
            }

            value == 0 || installmentList.contains(value.toString()) -> {
                resetWarnings()
            }

            // With 3, 6 and 12 known, typing 18 sets both the selection and the max to 12 and sets
            // isSelected.
            value > max -> {
                selectedInstallment.value   = max
                setMaxInstallment(max)
                isSelected                  = true
            }

            else -> hideWarning()
        }
    }

    fun resetWarnings() {
        overLimit.value      = false
        warningVisible.value = false
    }

    fun showWarning() {
        overLimit.value      = false
        warningVisible.value = true
    }

    fun hideWarning() {
        overLimit.value      = true
        warningVisible.value = false
    }
}
