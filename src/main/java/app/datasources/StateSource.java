/*
 * Suspend call that yields a state as a Boolean wrapped in analytics Result.
 */
package app.datasources;

import analytics.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface StateSource {
    Object getState(@NotNull Continuation<? super Result<Boolean>> continuation);
}
