/*
 * Eight flavor names as string constants: four base names, then the same four with a 'zippy'
 * prefix and no separator.
 */
package app.common;

import org.jetbrains.annotations.NotNull;

public final class Flavor {
    @NotNull
    public static final String DEV = "dev";
    @NotNull
    public static final String STAGE = "stage";
    @NotNull
    public static final String UAT = "uat";
    @NotNull
    public static final String RELEASE = "release";
    @NotNull
    public static final String ZIPPY_DEV = "zippydev";
    @NotNull
    public static final String ZIPPY_STAGE = "zippystage";
    @NotNull
    public static final String ZIPPY_UAT = "zippyuat";
    @NotNull
    public static final String ZIPPY_RELEASE = "zippyrelease";
}
