// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common). The served ML Kit decodes
// in native code that does not load on the JVM, so its barcode scanner is a stand-in too
// (BarcodeScanning); this keeps the camera frame and its rotation for it.
package com.google.mlkit.vision.common;

import android.media.Image;

public class InputImage {
    private final Image mediaImage;
    private final int rotationDegrees;

    private InputImage(Image mediaImage, int rotationDegrees) {
        this.mediaImage = mediaImage;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        // Takes any rotation; ML Kit rejects all but 0, 90, 180 and 270.
        return new InputImage(image, rotationDegrees);
    }

    public Image getMediaImage() {
        return mediaImage;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
