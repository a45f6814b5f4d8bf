/*
 * Kotlin suspend query that answers with a Boolean whether something is toggled.
 */
package app.datasources;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface ToggleCheck {
    Object isToggled(@NotNull Continuation<? super Boolean> continuation);
}
