/*
 * Holds one deprecated constant, DEFAULT_FLAGS, equal to 0x200 (only bit nine set).
 */
package app.permissions;

@Deprecated
public final class PermissionFlags {
    @Deprecated
    public static final int DEFAULT_FLAGS = 0x01 << 9;
}
