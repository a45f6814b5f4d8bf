/*
 * Holds the library's display name as a single compile-time constant.
 */
package app.easypermissions.meta;

public final class LibraryInfo {
  public static final String LIBRARY_NAME = "EasyPermissions";
}
