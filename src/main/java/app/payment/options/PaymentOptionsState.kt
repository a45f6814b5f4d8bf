/*
 * Holds the immutable state of the payment options screen: the chosen option, currency and
 * country, the minimum payment, the entered amount and the validity flags.
 */
package app.payment.options

import com.beltara.unicomer.unipay.core.models.preferences.InstallmentsToPayData

internal data class PaymentOptionsState(
    val installmentsToPayData: InstallmentsToPayData,
    val optionSelectedIndex: Int,
    val optionList: List<String>,
    val currentSymbol: String,
    val country: String,
    val enableButton: Boolean,
    val isValid: Boolean,
    val minimumPayment: Double,
    val inputAmount: String,
)
