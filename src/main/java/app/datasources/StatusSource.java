/*
 * Returns a status as a Result-wrapped Boolean through a Kotlin suspend call.
 */
package app.datasources;

import analytics.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface StatusSource {
    Object getStatus(@NotNull Continuation<? super Result<Boolean>> continuation);
}
