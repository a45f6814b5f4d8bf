/*
 * Turns raw strings into onboarding enums and maps identity-validation outcomes to redirect
 * targets. Each string parser uppercases its input and compares it with enum constant names, so
 * matching ignores case. Unknown text falls back to a fixed default or to null rather than
 * throwing. The last function is the only one that takes an enum instead of a string, and it picks
 * the OnboardingRedirectState screen that follows an IxsafenStatus.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen

/**
 * Only the constants listed below are recognised. Any other text, including the name of an
 * OnboardingProcessState constant that is not listed, yields WAITING, so a new constant also needs
 * a branch here. For example, "completed_emc" becomes COMPLETED_EMC, while "done" becomes WAITING.
 */
fun getOnboardingProcessState(value: String): OnboardingProcessState =
        when (value.uppercase()){
            OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED.name -> OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED
            OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS.name -> OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS
            OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED.name -> OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED
            OnboardingProcessState.REGISTERED_USER.name -> OnboardingProcessState.REGISTERED_USER
            OnboardingProcessState.CREDIT_QUESTION.name -> OnboardingProcessState.CREDIT_QUESTION
            OnboardingProcessState.CREDIT_REQUEST_IN_PROCESS.name -> OnboardingProcessState.CREDIT_REQUEST_IN_PROCESS
            OnboardingProcessState.PREQUALIFICATION_REJECTED.name -> OnboardingProcessState.PREQUALIFICATION_REJECTED
            OnboardingProcessState.USER_ALREADY_REGISTERED.name -> OnboardingProcessState.USER_ALREADY_REGISTERED
            OnboardingProcessState.COMPLETED.name -> OnboardingProcessState.COMPLETED

            // >>> EMC States >>>
            OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED_EMC.name -> OnboardingProcessState.IXSAFEN_SDK_TOKEN_GENERATED_EMC
            // EMC names are separate constants, so an _EMC suffix never resolves to the plain
            // state of the same name, and the plain name never resolves to the EMC one.
            OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS_EMC.name -> OnboardingProcessState.IXSAFEN_VALIDATION_IN_PROCESS_EMC
            OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED_EMC.name -> OnboardingProcessState.IXSAFEN_VALIDATION_FINISHED_EMC
            OnboardingProcessState.PRE_QUALIFICATION_IN_PROCESS_EMC.name -> OnboardingProcessState.PRE_QUALIFICATION_IN_PROCESS_EMC
            OnboardingProcessState.PRE_QUALIFICATION_FINISHED_EMC.name -> OnboardingProcessState.PRE_QUALIFICATION_FINISHED_EMC
            OnboardingProcessState.CREDIT_APPLICATION_IN_PROCESS_EMC.name -> OnboardingProcessState.CREDIT_APPLICATION_IN_PROCESS_EMC
            OnboardingProcessState.PRE_QUALIFICATION_REJECTED_EMC.name -> OnboardingProcessState.PRE_QUALIFICATION_REJECTED_EMC
            OnboardingProcessState.PRE_QUALIFICATION_CANCELED_EMC.name -> OnboardingProcessState.PRE_QUALIFICATION_CANCELED_EMC
            OnboardingProcessState.CREDIT_APPLICATION_CANCELED_EMC.name -> OnboardingProcessState.CREDIT_APPLICATION_CANCELED_EMC
            OnboardingProcessState.COMPLETED_EMC.name -> OnboardingProcessState.COMPLETED_EMC
            // <<< EMC States <<<

            else -> OnboardingProcessState.WAITING
        }

/**
 * Only REJECTED is recognised. Every other value, including other EnumResultRequest names, returns
 * null, so callers must handle the null case.
 */
fun getResultRequestState(value: String): EnumResultRequest? =
     when(value.uppercase()){
         EnumResultRequest.REJECTED.name -> EnumResultRequest.REJECTED
         else -> null
     }


fun getOnboardingCreditState(value: String): EnumCreditRequest =
    when(value.uppercase()){
        EnumCreditRequest.REJECTED.name -> EnumCreditRequest.REJECTED
        EnumCreditRequest.SIGN_DOC.name -> EnumCreditRequest.SIGN_DOC
        EnumCreditRequest.SIGN_DOC_IN_PROCESS.name -> EnumCreditRequest.SIGN_DOC_IN_PROCESS
        // This branch returns the same value as else, so a genuine LINE_EVALUATION cannot be told
        // apart from unrecognised text such as "unknown".
        EnumCreditRequest.LINE_EVALUATION.name ->  EnumCreditRequest.LINE_EVALUATION

        else -> EnumCreditRequest.LINE_EVALUATION
    }

/**
 * Anything other than APPROVED or ACTIVE, for example "pending", is treated as REJECTED.
 */
fun getRequestStatus(value: String): EnumRequestStatus =
    when(value.uppercase()){
        EnumRequestStatus.APPROVED.name -> EnumRequestStatus.APPROVED
        EnumRequestStatus.ACTIVE.name -> EnumRequestStatus.ACTIVE
        else -> EnumRequestStatus.REJECTED
    }

/**
 * This when is exhaustive over IxsafenStatus, so a new status will not compile until it is mapped
 * here. PENDANT and IN_PROGRESS both lead to the generic error state.
 */
fun ixsafenStateToRedirectState(value: IxsafenStatus): OnboardingRedirectState =
    when(value){
        IxsafenStatus.APPROVED -> OnboardingRedirectState.IXSAFEN_APPROVED
        IxsafenStatus.WARNING -> OnboardingRedirectState.IXSAFEN_ERROR_WARNING
        IxsafenStatus.PENDANT -> OnboardingRedirectState.IXSAFEN_ERROR_GENERIC
        IxsafenStatus.IN_PROGRESS -> OnboardingRedirectState.IXSAFEN_ERROR_GENERIC
        IxsafenStatus.EXPIRED_DOCUMENT -> OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_EXPIRED
        IxsafenStatus.AGE_VALIDATION_NOT_APPROVED -> OnboardingRedirectState.IXSAFEN_ERROR_AGE_VALIDATION
        IxsafenStatus.DOCUMENT_NOT_ALLOWED -> OnboardingRedirectState.IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED
        IxsafenStatus.WRONG_DOCUMENT -> OnboardingRedirectState.IXSAFEN_VALIDATION_FINISHED
        IxsafenStatus.KNOW_FACES_FRAUD -> OnboardingRedirectState.IXSAFEN_ERROR_DUPLICATE_FACE
    }
