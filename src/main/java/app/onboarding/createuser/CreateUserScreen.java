/*
 * Contract declaring loading show and hide, message display, and back navigation.
 */
package app.onboarding.createuser;

import org.jetbrains.annotations.NotNull;

public interface CreateUserScreen {
    void showLoading2();

    void hideLoading2();

    void showMessage(@NotNull
    String message);

    void navigateBack();
}
