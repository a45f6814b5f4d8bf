/*
 * Shared do-nothing handle that CancellableRequester returns when no starter is installed, so
 * cancel can always be called.
 */
package app.scroll;

import androidx.compose.foundation.d0_2;

import org.jetbrains.annotations.NotNull;

@d0_2
public final class NoOpCancellable implements CancellableRequester.Cancellable {
    @NotNull
    public static final NoOpCancellable INSTANCE = new NoOpCancellable(0);

    public NoOpCancellable() {
    }

    @Override
    public void cancel() {
    }

    public NoOpCancellable(int i) {
    }
}
