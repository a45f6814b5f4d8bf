package app.common;

import bo.l_2;

/**
 * These names are compile-time constants, so they can be used as annotation defaults, as in
 * FlavorFilter.
 */
public final class Flavor {
    @l_2
    public static final String DEV = "dev";
    @l_2
    public static final String STAGE = "stage";
    @l_2
    public static final String UAT = "uat";
    @l_2
    public static final String RELEASE = "release";
    @l_2
    public static final String ZIPPY_DEV = "zippydev";
    @l_2
    public static final String ZIPPY_STAGE = "zippystage";
    @l_2
    public static final String ZIPPY_UAT = "zippyuat";
    @l_2
    public static final String ZIPPY_RELEASE = "zippyrelease";
}
