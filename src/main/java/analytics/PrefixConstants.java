/*
 * Holds the constant prefix "JM" and isEnabled, which returns false unconditionally.
 */
package analytics;

import org.jetbrains.annotations.NotNull;

public final class PrefixConstants {
    @NotNull
    public static final String PREFIX = "JM";

    public static final boolean isEnabled() {
        return false;
    }
}
