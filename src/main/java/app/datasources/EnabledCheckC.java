/*
 * A suspending Boolean check as Java sees it; FeatureFlagModule binds IsQrPayAvailableUseCase to
 * it.
 */
package app.datasources;


import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface EnabledCheckC {
    /**
     * Suspending: Object is the Boolean answer or the suspension marker.
     */
    Object isEnabledC(@NotNull Continuation<? super Boolean> continuation);
}
