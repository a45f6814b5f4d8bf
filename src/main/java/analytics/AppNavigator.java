package analytics;

import android.os.Bundle;

import bo.l_2;

/**
 * Navigation calls take a route string; showDialog takes a title and message.
 */
public interface AppNavigator {
    void goBack();

    void navigateTo(@l_2 String route);

    void navigateWithExtras(@l_2 String route, @bo.m_2 Bundle extras);

    void showDialog(@l_2 String title, @l_2 String message);
}
