/*
 * Holds a list of CameraX Camera objects, made either through the constructor or through the
 * nested Builder. The Builder's setCameras chains, and its build hands the held list to the
 * constructor.
 */
package app.camera.session;

import androidx.camera.core.Camera;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CameraList
{

    @NonNull
    public List<Camera> cameras;

    public CameraList(@NonNull List<Camera> cameras)
    {
        // Stores the caller's list object itself, so later changes to that list show through
        // getCameras.
        this.cameras = cameras;
    }

    @NonNull
    public List<Camera> getCameras()
    {
        return cameras;
    }

    public static class Builder
    {

        /**
         * Stays null until setCameras runs, and build passes it on without a check.
         */
        @NonNull
        public List<Camera> cameras;

        public Builder()
        {
        }

        @NonNull
        public CameraList build()
        {
            return new CameraList(cameras);
        }

        @NonNull
        public Builder setCameras(@NonNull List<Camera> cameras)
        {
            this.cameras = cameras;
            return this;
        }

        public Builder(int i)
        {
        }
    }
}
