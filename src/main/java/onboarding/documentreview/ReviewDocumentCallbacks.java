/*
 * Events the document review screen reports: front or back captures, skip, submit and error
 * messages.
 */
package onboarding.documentreview;

import org.jetbrains.annotations.NotNull;

public interface ReviewDocumentCallbacks {
    void onBackCaptured();

    void onFrontCaptured();

    void onSkip();

    void onSubmit();

    void showError(@NotNull String message);
}
