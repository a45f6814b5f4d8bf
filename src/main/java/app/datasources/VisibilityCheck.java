/*
 * Suspend-style Boolean query for visibility, delivered either by the return value or by resuming
 * the continuation.
 */
package app.datasources;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface VisibilityCheck {
    Object isVisible(@NotNull Continuation<? super Boolean> continuation);
}
