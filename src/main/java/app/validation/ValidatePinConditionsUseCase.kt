/*
 * Declares the PIN check with a default length. invoke makes the use case callable like a function
 * and always uses that default.
 */
package app.validation

import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions

/**
 * Checks a PIN and its confirmation against the PIN rules: length, no repeated digits, no
 * consecutive sequence, and a matching confirmation.
 */
interface ValidatePinConditionsUseCase {
    /**
     * An override cannot redeclare defaults, so calls on the implementation also get
     * DEFAULT_PIN_LENGTH when pinLength is left out.
     */
    fun validate(pin: String, confirmPin: String, pinLength: Int = DEFAULT_PIN_LENGTH): PinConditions

    operator fun invoke(pin: String, confirmPin: String): PinConditions = validate(pin, confirmPin)

    companion object {
        const val DEFAULT_PIN_LENGTH = 6
    }
}
