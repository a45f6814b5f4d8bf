/*
 * Declares one suspending operation taking a timestamp. Its Boolean outcome goes to the
 * continuation, and the nullable Object return follows the Kotlin coroutine calling convention.
 */
package app.factory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface TimestampStore {
    @Nullable
    Object remove(long ts, @NotNull Continuation<? super Boolean> continuation);
}
