package buildconfig;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "io.nerdythings.okhttp.profiler";
  public static final String BUILD_TYPE = "release";
}
