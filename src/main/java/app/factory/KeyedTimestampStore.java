/*
 * One suspending store operation taking a timestamp and a non-null key, with a Boolean outcome
 * delivered through the continuation.
 */
package app.factory;

import org.jetbrains.annotations.NotNull;

import kotlin.coroutines.Continuation;

public interface KeyedTimestampStore {
    Object store(long ts, @NotNull String key, @NotNull Continuation<? super Boolean> continuation);
}
