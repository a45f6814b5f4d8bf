/*
 * One suspending eligibility check; its Boolean answer reaches the caller through the supplied
 * Kotlin continuation.
 */
package app.factory;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface EligibilityCheck {
    Object isEligible(@NotNull Continuation<? super Boolean> continuation);
}
