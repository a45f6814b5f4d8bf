package onboarding.documentreview;

import bo.l_2;

public interface ReviewDocumentCallbacks {
    /**
     * Screen hooks; showError receives the text to display.
     */
    void onBackCaptured();

    void onFrontCaptured();

    void onSkip();

    void onSubmit();

    void showError(@l_2 String message);
}
