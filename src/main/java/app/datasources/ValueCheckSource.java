/*
 * Checks one non-null String value and answers, suspend-style, with a Result-wrapped Boolean.
 */
package app.datasources;

import analytics.Result;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ValueCheckSource {
    Object checkValue(@NotNull String value, @NotNull Continuation<? super Result<Boolean>> continuation);
}
