/*
 * Lottie failure listener; onResult casts its result to Throwable, so a non-Throwable argument
 * throws ClassCastException.
 */
package app.callback;

import com.airbnb.lottie.LottieListener;

public final class ErrorCallback implements LottieListener {
    public ErrorCallback() {
    }

    // The error is ignored.
    @Override
    public final void onResult(Object result) {
        Throwable error = (Throwable) result;
    }

    public ErrorCallback(int ignored) {
    }
}
