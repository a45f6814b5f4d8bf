// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle), the part of
// CameraX that opens the device's camera through camera2: there is no camera here. The use cases
// (Preview, ImageCapture, ImageAnalysis) and PreviewView are the served CameraX.
//
// Use cases bound to a lifecycle run this stand-in camera while the lifecycle is resumed: each
// bound ImageAnalysis's analyzer gets a frame on the executor the app gave it, and the next frame
// once the analyzer has closed the last one, as CameraX's default back-pressure does. CameraX
// keeps the analyzer and its executor in private fields of ImageAnalysis (camera-core 1.5.3);
// they are read by reflection. What the camera sees is set by the run: the system property
// "camera.frame" holds the text of the code in front of the lens, and a frame's luminance plane
// carries that text's bytes (the stand-in barcode scanner, com.google.mlkit.vision.barcode, reads
// them back). Without the property the camera sees no code: its frames are empty.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.media.Image;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();
    private static final long FRAME_INTERVAL_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Session> sessions = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        for (UseCase useCase : useCases) {
            // Only ImageAnalysis is kept here, unlike CameraX, which binds every use case given: a
            // Preview or ImageCapture is never attached. Nothing here rejects a use case already
            // bound to another lifecycle, which CameraX refuses with an exception.
            if (useCase instanceof ImageAnalysis) {
                Session session = new Session(owner.getLifecycle(), (ImageAnalysis) useCase);
                sessions.add(session);
                owner.getLifecycle().addObserver(session);
            }
        }
        // Returns null where CameraX returns the bound Camera.
        return null;
    }

    public void unbindAll() {
        for (Session session : sessions) {
            session.stop();
        }
        sessions.clear();
    }

    /** One bound ImageAnalysis: frames flow while its lifecycle is resumed. */
    private final class Session implements DefaultLifecycleObserver {
        private final Lifecycle lifecycle;
        private final ImageAnalysis analysis;
        private boolean running;
        private boolean frameOut;

        Session(Lifecycle lifecycle, ImageAnalysis analysis) {
            this.lifecycle = lifecycle;
            this.analysis = analysis;
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            running = true;
            nextFrame();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            running = false;
        }

        /**
         * Only unbindAll removes a session. CameraX also unbinds use cases when their lifecycle is
         * destroyed, while here a destroyed lifecycle only leaves the session paused.
         */
        void stop() {
            running = false;
            lifecycle.removeObserver(this);
        }

        void nextFrame() {
            String scene = System.getProperty("camera.frame", "");
            if (!running || frameOut) return;
            ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) field("mSubscribedAnalyzer");
            Executor executor = (Executor) field("mSubscribedAnalyzerExecutor");
            if (analyzer == null || executor == null) return;
            frameOut = true;
            Frame frame = new Frame(scene.getBytes(StandardCharsets.UTF_8), this);
            executor.execute(() -> analyzer.analyze(frame));
        }

        void frameClosed() {
            handler.postDelayed(() -> {
                frameOut = false;
                nextFrame();
            }, FRAME_INTERVAL_MS);
        }

        private Object field(String name) {
            try {
                Field f = ImageAnalysis.class.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(analysis);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("ImageAnalysis has no " + name, e);
            }
        }
    }

    /** A frame as CameraX hands it to an analyzer: the camera's image and its details. */
    private static final class Frame implements ImageProxy, ImageInfo {
        private final FrameImage image;
        private final Session session;
        private Rect crop;
        private boolean closed;

        Frame(byte[] luminance, Session session) {
            this.image = new FrameImage(luminance);
            this.session = session;
            this.crop = new Rect(0, 0, luminance.length, 1);
        }

        @Override public int getFormat() { return image.getFormat(); }
        @Override public int getWidth() { return image.getWidth(); }
        @Override public int getHeight() { return image.getHeight(); }
        @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(Rect rect) { crop = rect; }
        @Override public Image getImage() { return image; }
        @Override public ImageInfo getImageInfo() { return this; }
        @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
        @Override public long getTimestamp() { return image.getTimestamp(); }
        /**
         * Always 0 here, whereas frames from CameraX carry the rotation needed to turn the image
         * upright.
         */
        @Override public int getRotationDegrees() { return 0; }
        @Override public void populateExifData(ExifData.Builder exifBuilder) { }

        @Override
        public ImageProxy.PlaneProxy[] getPlanes() {
            Image.Plane[] planes = image.getPlanes();
            ImageProxy.PlaneProxy[] proxies = new ImageProxy.PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                Image.Plane plane = planes[i];
                proxies[i] = new ImageProxy.PlaneProxy() {
                    @Override public int getRowStride() { return plane.getRowStride(); }
                    @Override public int getPixelStride() { return plane.getPixelStride(); }
                    @Override public ByteBuffer getBuffer() { return plane.getBuffer(); }
                };
            }
            return proxies;
        }

        @Override
        public synchronized void close() {
            if (closed) return;
            closed = true;
            session.frameClosed();
        }
    }

    /** A YUV_420_888 image one row high whose luminance row holds the scene's bytes. */
    private static final class FrameImage extends Image {
        private final byte[] luminance;
        private final long timestamp = System.nanoTime();

        FrameImage(byte[] luminance) {
            this.luminance = luminance;
        }

        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getWidth() { return luminance.length; }
        @Override public int getHeight() { return 1; }
        @Override public long getTimestamp() { return timestamp; }
        @Override public int getTransform() { return 0; }
        @Override public int getScalingMode() { return 0; }
        @Override public void close() { }

        @Override
        public Image.Plane[] getPlanes() {
            return new Image.Plane[] {plane(luminance, 1), plane(new byte[0], 2), plane(new byte[0], 2)};
        }

        private static Image.Plane plane(byte[] bytes, int pixelStride) {
            return new Image.Plane() {
                @Override public int getRowStride() { return bytes.length; }
                @Override public int getPixelStride() { return pixelStride; }
                @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(bytes).asReadOnlyBuffer(); }
            };
        }
    }
}
