/*
 * Reports whether access is granted, as a Kotlin suspend call that yields a Boolean.
 */
package app.datasources;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AccessCheck {
    Object hasAccess(@NotNull Continuation<? super Boolean> continuation);
}
