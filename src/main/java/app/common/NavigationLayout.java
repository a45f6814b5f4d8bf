/*
 * Four layout choices named by device posture and orientation; allValues returns them in a new
 * array, in declaration order, on each call.
 */
package app.common;

public enum NavigationLayout {
    PORTRAIT_BOTTOM_NAVIGATION_ORGANIZATION,
    TABLET_PORTRAIT_PANE_ORGANIZATION,
    TABLET_LANDSCAPE_CHROME_OS_DRAWER_ORGANIZATION,
    PHONE_LANDSCAPE;

    public static final NavigationLayout[] allValues() {
        return new NavigationLayout[]{PORTRAIT_BOTTOM_NAVIGATION_ORGANIZATION, TABLET_PORTRAIT_PANE_ORGANIZATION, TABLET_LANDSCAPE_CHROME_OS_DRAWER_ORGANIZATION, PHONE_LANDSCAPE};
    }
}
