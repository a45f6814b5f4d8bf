package com.beltara.unicomer.unipay.core.models.onboarding

/**
 * Represents the conditions that a PIN must meet for validation.
 * Each condition is represented by a [PinConditionStatus] to indicate
 * whether it passed or failed in the current validation context.
 *
 * @property pinLengthCondition Indicates whether the PIN meets the required length condition.
 *   - [PinConditionStatus.PASS]: The PIN meets the required length.
 *   - [PinConditionStatus.ERROR]: The PIN is shorter than required.
 *   - [PinConditionStatus.NOT_VALIDATED]: The PIN hasn't been evaluated yet (empty).
 *
 * @property repeatedNumbersCondition Indicates whether the PIN avoids repeated patterns.
 *  * For example, '1111' or '3333'
 *   - [PinConditionStatus.PASS]: The PIN has no repeated patterns
 *   - [PinConditionStatus.ERROR]: The PIN has repeated patterns.
 *   - [PinConditionStatus.NOT_VALIDATED]: The PIN hasn't been evaluated yet (empty).
 *
 * @property consecutiveNumberCondition Indicates whether the PIN avoids consecutive sequences.
 *   - [PinConditionStatus.PASS]: The PIN doesn't contain consecutive sequences.
 *   - [PinConditionStatus.ERROR]: The PIN contains consecutive patterns.
 *   - [PinConditionStatus.NOT_VALIDATED]: The PIN hasn't been evaluated yet (empty).
 *
 * @property confirmCondition Indicates whether the confirmation PIN matches the original PIN.
 *   - [PinConditionStatus.PASS]: The confirmation PIN matches the original PIN.
 *   - [PinConditionStatus.ERROR]: The confirmation PIN does not match the original PIN.
 *   - [PinConditionStatus.NOT_VALIDATED]: The confirmation PIN hasn't been entered or is empty.
 */
data class PinConditions(
    val pinLengthCondition: PinConditionStatus,
    val repeatedNumbersCondition: PinConditionStatus,
    val consecutiveNumberCondition: PinConditionStatus,
    val confirmCondition: PinConditionStatus
){
    /**
     * Checks only the three rules on the PIN itself and ignores confirmCondition, so this can be
     * true while the confirmation is empty or mismatched.
     */
    fun isPinValid(): Boolean{
        // Only PASS counts, so NOT_VALIDATED fails just like ERROR and an empty PIN is never
        // valid.
        return pinLengthCondition == PinConditionStatus.PASS
                && repeatedNumbersCondition == PinConditionStatus.PASS
                && consecutiveNumberCondition == PinConditionStatus.PASS
    }

    /**
     * Same three checks as isPinValid plus confirmCondition, so a true result here always implies
     * isPinValid is true.
     */
    fun getPassesAllConditions(): Boolean{
        return pinLengthCondition == PinConditionStatus.PASS
                && repeatedNumbersCondition == PinConditionStatus.PASS
                && consecutiveNumberCondition == PinConditionStatus.PASS
                && confirmCondition == PinConditionStatus.PASS
    }
}
