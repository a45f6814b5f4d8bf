/*
 * A suspending Boolean check as Java sees it; FeatureFlagModule binds ShowOneTermTextUseCase to
 * it.
 */
package app.datasources;


import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface EnabledCheckE {
    /**
     * Suspending: Object is the Boolean answer or the suspension marker.
     */
    Object execute(@NotNull Continuation<? super Boolean> continuation);
}
