package app.config;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "net.engawapg.lib.zoomable";
  public static final String BUILD_TYPE = "release";
}
