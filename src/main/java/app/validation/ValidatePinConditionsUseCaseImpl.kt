/*
 * Computes four independent statuses for a PIN and its confirmation.
 */
package app.validation

import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions

/**
 * An empty PIN leaves its three rules EMPTY, and an empty confirmation leaves confirmCondition
 * EMPTY; otherwise each rule is PASS or FAIL.
 */
class ValidatePinConditionsUseCaseImpl : ValidatePinConditionsUseCase {

    override fun validate(pin: String, confirmPin: String, pinLength: Int): PinConditions {
        if (pin.isEmpty()) {
            // The confirmation is still compared here. An empty PIN with confirmation "12" gives
            // confirmCondition FAIL.
            return PinConditions(
                pinLengthCondition = PinConditionStatus.EMPTY,
                repeatedNumbersCondition = PinConditionStatus.EMPTY,
                consecutiveNumberCondition = PinConditionStatus.EMPTY,
                confirmCondition = confirmStatus(pin, confirmPin)
            )
        }
        // Every rule is checked, even after one fails, and a longer PIN passes the length rule
        // ("1357924" passes with 6). Example with the default length: "1234" confirmed as "1234"
        // gives length FAIL, repeated PASS, consecutive FAIL and confirm PASS.
        return PinConditions(
            pinLengthCondition = status(pin.length >= pinLength),
            repeatedNumbersCondition = status(!isRepeated(pin)),
            consecutiveNumberCondition = status(!isConsecutive(pin)),
            confirmCondition = confirmStatus(pin, confirmPin)
        )
    }

    private fun status(passes: Boolean): PinConditionStatus =
        if (passes) PinConditionStatus.PASS else PinConditionStatus.FAIL

    private fun confirmStatus(pin: String, confirmPin: String): PinConditionStatus =
        if (confirmPin.isEmpty()) PinConditionStatus.EMPTY else status(confirmPin == pin)

    // The same digit everywhere, like 1111 or 3333.
    private fun isRepeated(pin: String): Boolean = pin.length > 1 && pin.all { it == pin[0] }

    // Each digit one above (1234) or one below (4321) the one before it.
    private fun isConsecutive(pin: String): Boolean {
        // A single character, or any non-digit, counts as not consecutive, so that rule passes.
        if (pin.length < 2 || !pin.all { it.isDigit() }) return false
        // Subtracting one Char from another gives their code difference: "1234" yields [1, 1, 1]
        // and "1243" yields [1, 2, -1].
        val steps = pin.zipWithNext { a, b -> b - a }
        return steps.all { it == 1 } || steps.all { it == -1 }
    }
}
