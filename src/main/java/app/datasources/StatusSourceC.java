/*
 * A suspending status lookup as Java sees it, its Boolean wrapped in a Result; FeatureFlagModule
 * binds ShowInAppPaymentButtonUseCase here.
 */
package app.datasources;

import analytics.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface StatusSourceC {
    /**
     * Suspending; the Boolean status arrives wrapped in a Result, not bare.
     */
    Object getStatusC(@NotNull Continuation<? super Result<Boolean>> continuation);
}
