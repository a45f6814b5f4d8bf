/*
 * Abstract builder whose build re-sets the module map to a read-only Collections.unmodifiableMap
 * view of the current map and then calls autoBuild. unmodifiableMap throws NullPointerException on
 * null, so a map must be present before build.
 */
package app.splitinstall;

import java.util.Collections;
import java.util.Map;

public abstract class SplitConfigBuilder {

    public SplitConfigBuilder() {
    }

    public abstract SplitConfigBuilder setDefaultSplitInstallErrorCode(@cb.a_2 int errorCode);

    public abstract SplitConfigBuilder setSplitInstallErrorCodeByModule(Map errorCodes);

    public abstract Map getSplitInstallErrorCodeByModule();

    public abstract SplitConfig autoBuild();

    public final SplitConfig build() {
        this.setSplitInstallErrorCodeByModule(Collections.unmodifiableMap(this.getSplitInstallErrorCodeByModule()));
        return this.autoBuild();
    }

    public SplitConfigBuilder(int i) {
    }
}
