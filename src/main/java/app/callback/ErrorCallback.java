package app.callback;

import x6.P_2;

public final class ErrorCallback implements P_2 {
    public ErrorCallback() {
    }

    // The error is ignored.
    @Override
    public final void onResult(Object result) {
        // The cast throws ClassCastException when the result is not a Throwable.
        Throwable error = (Throwable) result;
    }

    public ErrorCallback(int ignored) {
    }
}
