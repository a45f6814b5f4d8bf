/*
 * Suspend-style Boolean query: the returned Object is either the answer or a suspension marker.
 */
package app.datasources;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AvailabilityCheck {
    Object isAvailable(@NotNull Continuation<? super Boolean> continuation);
}
