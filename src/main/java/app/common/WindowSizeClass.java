/*
 * Three size buckets; their ordinals rise from COMPACT to EXPANDED, so compareTo follows that
 * order.
 */
package app.common;

public enum WindowSizeClass {
    COMPACT,
    MEDIUM,
    EXPANDED;

    public static final WindowSizeClass[] allValues() {
        return new WindowSizeClass[]{COMPACT, MEDIUM, EXPANDED};
    }
}
