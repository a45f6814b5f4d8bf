/*
 * Asks through a Kotlin suspend call whether something is enabled, yielding a Boolean.
 */
package app.datasources;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface EnabledCheck {
    Object isEnabled(@NotNull Continuation<? super Boolean> continuation);
}
