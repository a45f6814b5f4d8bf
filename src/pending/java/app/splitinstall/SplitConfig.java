/*
 * Abstract config made of a default error code and a per-module error code map. builder() returns
 * a c_2 whose b is set to a new HashMap, and EMPTY is built from such a fresh builder during class
 * initialization.
 */
package app.splitinstall;

import java.util.HashMap;
import java.util.Map;

import app.splitinstall.c_2;
import n.Q_2;

public abstract class SplitConfig {

    public static final SplitConfig EMPTY = builder().build();

    public static SplitConfigBuilder builder() {
        c_2 builder = new c_2(0);
        builder.b = new HashMap();
        return builder;
    }

    @cb.a_2
    @Q_2
    public abstract Integer getDefaultSplitInstallErrorCode();

    public abstract Map getSplitInstallErrorCodeByModule();

    public SplitConfig() {
    }

    public SplitConfig(int i) {
    }
}
