/*
 * Holds string keys that name policy-related onboarding screens, inside a singleton with a private
 * constructor and one shared INSTANCE.
 */
package com.beltara.unicomer.unipay.core.models.onboarding;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class PolicyScreen {
    public static final int $stable = 0;
    @NotNull
    public static final PolicyScreen INSTANCE;
    @NotNull
    public static final String CREATE_ACCOUNT = "createAccount";
    @NotNull
    public static final String IDENTITY_VALIDATION = "identityValidation";
    @NotNull
    public static final String BIOMETRIC_BOTTOM_SHEET = "biometricBottomSheet";


    private PolicyScreen() {
    }

    static {
        // The static initialiser creates the sole instance, because code outside the class cannot
        // call the private constructor.
        PolicyScreen instance = new PolicyScreen();
        INSTANCE = instance;
    }
}
