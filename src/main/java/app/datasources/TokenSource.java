/*
 * Supplies a String token through a Kotlin suspend call, possibly resumed later.
 */
package app.datasources;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface TokenSource {
    Object getToken(@NotNull Continuation<? super String> continuation);
}
