/*
 * Onboarding destinations and states, covering home screen variants, stepper progress, document
 * signing and review, identity check results and errors, and credit card request progress.
 */
package com.beltara.unicomer.unipay.core.models.ixsafen;

public enum OnboardingRedirectState {

    HOME,
    HOME_CARD,
    STEPPER,
    WAITING,
    CARROUSEL,
    DOCUMENT_SIGN,
    HOME_CREDIT_STATUS,
    HOME_SIGN_DOCUMENT,
    HOME_CREDIT_APPLICATION_REVIEW,
    REVIEW_DOCUMENT,
    IXSAFEN_APPROVED,
    STEPPER_COMPLETE,
    HOME_REJECTED,
    HOME_CREDIT_REJECTED,
    /**
     * The IXSAFEN_ERROR constants split identity check failures by cause, such as age, expired or
     * disallowed document, or duplicate face, plus a warning case and a generic case.
     */
    IXSAFEN_ERROR_WARNING,
    IXSAFEN_ERROR_GENERIC,
    IXSAFEN_ERROR_AGE_VALIDATION,
    IXSAFEN_ERROR_DOCUMENT_EXPIRED,
    IXSAFEN_ERROR_DOCUMENT_NOT_ALLOWED,
    IXSAFEN_ERROR_DUPLICATE_FACE,
    IXSAFEN_VALIDATION_FINISHED,
    ERROR_USER_ALREADY_REGISTERED,
    CREDIT_CARD_REQUEST_IN_PROCESS,
    // The identity capture was started and is to be run again (ReviewDocumentFragment).
    IXSAFEN_STARTED

}
