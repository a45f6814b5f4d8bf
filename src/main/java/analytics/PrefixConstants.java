package analytics;

import bo.l_2;

public final class PrefixConstants {
    @l_2
    public static final String PREFIX = "JM";

    /**
     * Always returns false, whatever PREFIX holds.
     */
    public static final boolean isEnabled() {
        return false;
    }
}
