/*
 * Adapts a y_2 to the ImageInfo interface. The timestamp, the tag bundle and EXIF population are
 * delegated to the wrapped object through u1, v1 and w1. The transform matrix and the rotation are
 * fixed values rather than values read from it.
 */
package camera.internal;

import core.ImageInfo;

import android.graphics.Matrix;
import android.os.Build;

import androidx.camera.core.impl.g1_2;
import androidx.camera.core.impl.y_2;

import annotation.NonNull;
import annotation.RequiresApi;

import exif.ExifData;

/**
 * A basic {@link ImageInfo} wrapper.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ForwardingImageProxy implements ImageInfo {
    public final y_2 image;

    public ForwardingImageProxy(@NonNull y_2 image) {
        this.image = image;
    }

    @NonNull
    public y_2 getImage() {
        return image;
    }

    @Override
    public long getTimestamp() {
        return image.u1();
    }

    @NonNull
    @Override
    public g1_2 getTagBundle() {
        return image.v1();
    }

    @Override
    public void populateExifData(@NonNull ExifData.Builder exifBuilder) {
        image.w1(exifBuilder);
    }

    @NonNull
    @Override
    public Matrix getSensorToBufferTransformMatrix() {
        // A new identity Matrix is made on each call, so a caller can modify the result without
        // affecting later calls.
        return new Matrix();
    }

    @Override
    public int getRotationDegrees() {
        return 0;
    }
}
