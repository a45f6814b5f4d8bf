/*
 * Converts case-insensitive status strings into the credit, request and onboarding enums, and maps
 * an IxsafenStatus to an OnboardingRedirectState. Each string parser uppercases its input once and
 * compares it with literal constant names, so unrecognised or empty text falls back to a fixed
 * default rather than throwing. The defaults differ per parser: LINE_EVALUATION, REJECTED, null
 * and WAITING. The functions share no state and can be called in any order.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen

fun getOnboardingCreditState(value: String): EnumCreditRequest {
    // An unknown value yields LINE_EVALUATION, the same result as the literal "LINE_EVALUATION",
    // so callers cannot tell the two apart.
    return when(value.uppercase()) {
        "LINE_EVALUATION" -> EnumCreditRequest.LINE_EVALUATION
        "SIGN_DOC_IN_PROCESS" -> EnumCreditRequest.SIGN_DOC_IN_PROCESS
        "SIGN_DOC" -> EnumCreditRequest.SIGN_DOC
        "REJECTED" -> EnumCreditRequest.REJECTED
        else -> EnumCreditRequest.LINE_EVALUATION
    }
}

fun getRequestStatus(value: String): EnumRequestStatus {
    val requestStatus = value.uppercase()
    return when {
        // Only APPROVED and ACTIVE are recognised: "active" becomes "ACTIVE" and matches, while
        // "pending" or an empty string yields REJECTED.
        requestStatus == "APPROVED" -> EnumRequestStatus.APPROVED
        requestStatus == "ACTIVE" -> EnumRequestStatus.ACTIVE
        else -> EnumRequestStatus.REJECTED
    }
}

fun getResultRequestState(value: String): EnumResultRequest? {
    // A null result means the value was anything other than REJECTED, so callers must handle null
    // as the ordinary case.
    val stateString = when(value.uppercase()) {
        "REJECTED"-> EnumResultRequest.REJECTED
        else -> null
    }
    return stateString
}

fun getOnboardingProcessState(value: String): OnboardingProcessState {
    // Labels are compared after uppercase(), so "completed_emc" yields COMPLETED_EMC, and any
    // label not listed, including an empty string, yields WAITING.
    return when(value.uppercase()) {
        "REGISTERED_USER" -> OnboardingProcessState.REGISTERED_USER
        "USER_ALREADY_REGISTERED" -> OnboardingProcessState.USER_ALREADY_REGISTERED
        "IXSAFEN_SDK_TOKEN_GENERATED" -> OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED
        "IXSAFEN_VALIDATION_FINISHED" -> OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED
        "IXSAFEN_VALIDATION_IN_PROCESS" -> OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS
        "PREQUALIFICATION_REJECTED" -> OnboardingProcessState.PREQUALIFICATION_REJECTED
        "CREDIT_REQUEST_IN_PROCESS" -> OnboardingProcessState.CREDIT_REQUEST_IN_PROCESS
        "CREDIT_QUESTION" -> OnboardingProcessState.CREDIT_QUESTION
        "COMPLETED" -> OnboardingProcessState.COMPLETED
        "IXSAFEN_SDK_TOKEN_GENERATED_EMC" -> OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED_EMC
        "IXSAFEN_VALIDATION_FINISHED_EMC" -> OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED_EMC
        "IXSAFEN_VALIDATION_IN_PROCESS_EMC" -> OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS_EMC
        "PRE_QUALIFICATION_FINISHED_EMC" -> OnboardingProcessState.PRE_QUALIFICATION_FINISHED_EMC
        "PRE_QUALIFICATION_IN_PROCESS_EMC" -> OnboardingProcessState.PRE_QUALIFICATION_IN_PROCESS_EMC
        "PRE_QUALIFICATION_CANCELED_EMC" -> OnboardingProcessState.PRE_QUALIFICATION_CANCELED_EMC
        "PRE_QUALIFICATION_REJECTED_EMC" -> OnboardingProcessState.PRE_QUALIFICATION_REJECTED_EMC
        "COMPLETED_EMC" -> OnboardingProcessState.COMPLETED_EMC
        "CREDIT_APPLICATION_CANCELED_EMC" -> OnboardingProcessState.CREDIT_APPLICATION_CANCELED_EMC
        "CREDIT_APPLICATION_IN_PROCESS_EMC" -> OnboardingProcessState.CREDIT_APPLICATION_IN_PROCESS_EMC
        else -> OnboardingProcessState.WAITING
    }
}

/**
 * This when has no else branch, so adding an IxsafenStatus constant will not compile until it is
 * mapped here.
 */
fun ixsafenStateToRedirectState(value: IxsafenStatus): OnboardingRedirectState {
    return when(value) {
        IxsafenStatus.EXPIRED_DOCUMENT -> OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_EXPIRED
        IxsafenStatus.WRONG_DOCUMENT -> OnboardingRedirectState.IXSAFEN_VALIDATION_FINISHED
        IxsafenStatus.DOCUMENT_NOT_ALLOWED -> OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED
        IxsafenStatus.AGE_VALIDATION_NOT_APPROVED -> OnboardingRedirectState.IXSAFEN_ERROR_AGE_VALIDATION
        // PENDANT and IN_PROGRESS both route to the generic error screen, so the redirect alone
        // cannot tell them apart; PENDANT is also what getEnumIxsafenStatus returns for unmatched
        // strings.
        IxsafenStatus.PENDANT -> OnboardingRedirectState.IXSAFEN_ERROR_GENERIC
        IxsafenStatus.WARNING -> OnboardingRedirectState.IXSAFEN_ERROR_WARNING
        IxsafenStatus.IN_PROGRESS -> OnboardingRedirectState.IXSAFEN_ERROR_GENERIC
        IxsafenStatus.KNOW_FACES_FRAUD -> OnboardingRedirectState.IXSAFEN_ERROR_DUPLICATE_FACE
        IxsafenStatus.APPROVED -> OnboardingRedirectState.IXSAFEN_APPROVED
    }
}
