/*
 * Lists seventeen icon kinds, including CUSTOM and NO_ICON; allValues copies them into a new array
 * on each call, in declaration order, so the order of the entries here sets the order of that
 * array.
 */
package app.common;

public enum IconType {
    ERROR,
    ERROR_OUTLINE,
    SUCCES,
    INFO,
    INFO_ERROR,
    INFO_ERROR_OUTLINED,
    BLOCKED,
    SERVICES_OFFLINE,
    SORRY,
    CONNECTION_ERROR,
    COUNTER,
    COUNTRY_NOT_AVAILABLE,
    CASH_REQUEST_ERROR,
    SIGN_REJECTED,
    ANIMATED_SUCCESS,
    CUSTOM,
    NO_ICON;

    public static final IconType[] allValues() {
        return new IconType[]{ERROR, ERROR_OUTLINE, SUCCES, INFO, INFO_ERROR, INFO_ERROR_OUTLINED, BLOCKED, SERVICES_OFFLINE, SORRY, CONNECTION_ERROR, COUNTER, COUNTRY_NOT_AVAILABLE, CASH_REQUEST_ERROR, SIGN_REJECTED, ANIMATED_SUCCESS, CUSTOM, NO_ICON};
    }
}
