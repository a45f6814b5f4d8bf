/*
 * Enumerates eight onboarding states and offers allSteps, which returns them in declaration order.
 */
package onboarding;

public enum OnboardingStep {
    WAITING,
    APPROVED,
    CREDIT_QUESTION,
    REGISTERED_USER,
    IXSAFEN_VALIDATION_FINISHED,
    IXSAFEN_VALIDATION_IN_PROCESS,
    IXSAFEN_SDK_TOKEN_GENERATED,
    PREQUALIFICATION_REJECTED;
    
    /**
     * A new array is built on every call, so mutating it affects no other caller. The list is
     * written out by hand, so a constant added to the enum must also be added here.
     */
    public static final OnboardingStep[] allSteps() {
        return new OnboardingStep[] {
                WAITING,
                APPROVED,
                CREDIT_QUESTION,
                REGISTERED_USER,
                IXSAFEN_VALIDATION_FINISHED,
                IXSAFEN_VALIDATION_IN_PROCESS,
                IXSAFEN_SDK_TOKEN_GENERATED,
                PREQUALIFICATION_REJECTED
        };
    }
}
