/*
 * Forwards a request, made of a target index and a viewport size, to the installed RequestStarter
 * and returns a handle for cancelling it. With no starter installed, the request is dropped and
 * the shared no-op handle is returned, so callers can call cancel without checking for null.
 */
package app.scroll;

import androidx.compose.foundation.d0_2;

import n1.e2_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@d0_2
@e2_2
public final class CancellableRequester {
    public static final int NO_REQUEST_ID = 0;
    @Nullable
    public RequestStarter handler;

    public CancellableRequester() {
    }

    public interface RequestStarter {
        @NotNull
        Cancellable start(int i, long j);
    }

    public interface Cancellable {
        void cancel();
    }

    @Nullable
    public final RequestStarter getHandler() {
        return this.handler;
    }

    public final void setHandler(@Nullable RequestStarter requestStarter) {
        this.handler = requestStarter;
    }

    @NotNull
    public final Cancellable startRequest(int targetIndex, long viewportSize) {
        // Reads the field once, so the null check and the call use the same starter even if
        // setHandler runs in between.
        RequestStarter requestStarter = this.handler;
        if (requestStarter != null) {
            return requestStarter.start(targetIndex, viewportSize);
        }
        return NoOpCancellable.INSTANCE;
    }

    public CancellableRequester(int i) {
    }
}
