/*
 * Wraps a list of CameraBinding values. Its Builder holds the list set through the chaining
 * setConfigs and passes it to the constructor on build.
 */
package app.camera.session;

import java.util.List;

import annotation.NonNull;
import annotation.RequiresApi;
import annotation.RestrictTo;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CameraConfigList
{

    @NonNull
    public List<CameraBinding> configs;

    public CameraConfigList(@NonNull List<CameraBinding> configs)
    {
        // Keeps the caller's list object itself, so changes made to it later show through
        // getConfigs.
        this.configs = configs;
    }

    @NonNull
    public List<CameraBinding> getConfigs()
    {
        return configs;
    }

    public static class Builder
    {

        @NonNull
        public List<CameraBinding> configs;

        @NonNull
        public CameraConfigList build()
        {
            // Passes null if setConfigs was never called.
            return new CameraConfigList(configs);
        }

        @NonNull
        public Builder setConfigs(@NonNull List<CameraBinding> configs)
        {
            this.configs = configs;
            return this;
        }

    }
}
