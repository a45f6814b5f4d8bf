package analytics;

import android.os.Bundle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Navigation calls take a route string; showDialog takes a title and message.
 */
public interface AppNavigator {
    void goBack();

    void navigateTo(@NotNull String route);

    void navigateWithExtras(@NotNull String route, @Nullable Bundle extras);

    void showDialog(@NotNull String title, @NotNull String message);

    default void logEvent(@NotNull String name, @Nullable Bundle bundle) {
        navigateWithExtras(name, bundle);
    }
}
