/*
 * Declares the calls the app makes to record analytics: going back, tagging the current user, and
 * logging events and user properties. Implementations decide where the calls go.
 */
package analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Analytics calls: logEvent takes an event name and its parameters; setUserProperty takes a
 * property name and value.
 */
public interface AnalyticsEventHandler {
    void goBack();

    void setUserId(@NotNull String userId);

    void logEvent(@NotNull String event, @Nullable Bundle bundle);

    void setUserProperty(@NotNull String name, @NotNull String value);
}
