package camera.internal;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;

/** Surface provider that hands every surface request to {@link PreviewSupport}. */
public final class PreviewSurfaceProvider implements Preview.SurfaceProvider {
    public PreviewSurfaceProvider() {}

    @Override
    public final void onSurfaceRequested(SurfaceRequest surfaceRequest) {
        PreviewSupport.handleSurfaceRequest(surfaceRequest);
    }

    /**
     * The int argument is ignored, so both constructors build identical providers.
     */
    public PreviewSurfaceProvider(int i) {}
}
