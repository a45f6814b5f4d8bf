/*
 * Holds the PIN and confirmation entries of a PIN update form plus a status for each PIN rule, all
 * starting EMPTY. Both derived flags read only these statuses, never the raw strings.
 */
package com.beltara.unicomer.unipay.core.models

import com.beltara.unicomer.unipay.core.models.onboarding.PinConditionStatus
import com.beltara.unicomer.unipay.core.models.onboarding.PinConditions

data class UpdatePinScreenState(
    val pin: String = "",
    val confirmPin: String = "",
    val pinConditions: PinConditions = PinConditions(
        pinLengthCondition = PinConditionStatus.EMPTY,
        repeatedNumbersCondition = PinConditionStatus.EMPTY,
        consecutiveNumberCondition = PinConditionStatus.EMPTY,
        confirmCondition = PinConditionStatus.EMPTY
    )
){
    /**
     * True only when all four rule statuses are PASS, so any EMPTY or FAIL status keeps submission
     * disabled.
     */
    val enableSubmit: Boolean
        get() =
            pinConditions.confirmCondition == PinConditionStatus.PASS &&
                    pinConditions.repeatedNumbersCondition == PinConditionStatus.PASS &&
                    pinConditions.consecutiveNumberCondition == PinConditionStatus.PASS &&
                    pinConditions.pinLengthCondition == PinConditionStatus.PASS

    /**
     * Shows the mismatch error only once isPinValid accepts the conditions and confirmation has
     * actually FAILED, so an EMPTY confirmation shows nothing.
     */
    val showConfirmError: Boolean
        get() = pinConditions.isPinValid() &&
                pinConditions.confirmCondition == PinConditionStatus.FAIL
}
