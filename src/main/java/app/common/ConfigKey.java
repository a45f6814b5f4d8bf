/*
 * Names configuration entries, each constant holding the string that getValue returns; several
 * names are camel case or dotted and differ from the like-named AppKeys values, such as
 * currencySymbol against currency_symbol.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public enum ConfigKey {
    WF_TIME_OUT("timeoutWorkflowResponse"),
    LOGOUT_TIME_OUT("logoutTime"),
    COUNT_DOWN_LOGOUT("countdownLogout"),
    CURRENCY_SYMBOL("currencySymbol"),
    CAROUSEL_TRANSITION("carouselTransition"),
    REGISTER_REGEX("app.register.name.regex"),
    SAVE_SIGN("savingSignature"),
    MINIMUM_PAYMENT("minimumPayment"),
    CURRENCY_CODE("currencyCode");

    @NotNull
    private final String value;

    private ConfigKey(String value) {
        this.value = value;
    }

    /**
     * Builds a new array on every call, in declaration order, so callers may change it freely.
     */
    public static final ConfigKey[] allValues() {
        return new ConfigKey[]{WF_TIME_OUT, LOGOUT_TIME_OUT, COUNT_DOWN_LOGOUT, CURRENCY_SYMBOL, CAROUSEL_TRANSITION, REGISTER_REGEX, SAVE_SIGN, MINIMUM_PAYMENT, CURRENCY_CODE};
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
