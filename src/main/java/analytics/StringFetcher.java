/*
 * Single suspend-style call that delivers a String through a Kotlin Continuation.
 */
package analytics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface StringFetcher {
    Object fetchString(@NotNull Continuation<? super String> continuation);

}
