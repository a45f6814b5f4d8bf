package app.easypermissions.meta;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.vmadalin.easypermissions";
  public static final String BUILD_TYPE = "release";
}
