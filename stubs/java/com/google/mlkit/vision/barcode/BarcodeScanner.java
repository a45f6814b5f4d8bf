// Stand-in for ML Kit's BarcodeScanner. It reads a frame of the stand-in camera
// (androidx.camera.lifecycle.ProcessCameraProvider), whose luminance plane holds the bytes of the
// text in front of the lens, instead of decoding the symbol's pixels. The format follows from the
// text as a retail code's digits tell it: 13 digits EAN-13, 12 UPC-A, 8 EAN-8; anything else is
// taken as a QR code. A frame with no text, or a format the options leave out, gives no barcode.
package com.google.mlkit.vision.barcode;

import android.media.Image;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

public class BarcodeScanner {
    private final BarcodeScannerOptions options;

    BarcodeScanner(BarcodeScannerOptions options) {
        this.options = options;
    }

    public Task<List<Barcode>> process(InputImage image) {
        // Rotation is ignored here; ML Kit uses the image's rotation to orient the frame before
        // decoding.
        Image frame = image.getMediaImage();
        ByteBuffer luminance = frame.getPlanes()[0].getBuffer().duplicate();
        byte[] bytes = new byte[luminance.remaining()];
        luminance.get(bytes);
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return Tasks.forResult(Collections.emptyList());
        }
        int format = formatOf(text);
        int wanted = options.getBarcodeFormats();
        if (wanted != Barcode.FORMAT_ALL_FORMATS && (wanted & format) == 0) {
            return Tasks.forResult(Collections.emptyList());
        }
        return Tasks.forResult(Collections.singletonList(new Barcode(format, text)));
    }

    private static int formatOf(String text) {
        if (!text.matches("[0-9]+")) {
            return Barcode.FORMAT_QR_CODE;
        }
        switch (text.length()) {
            case 13: return Barcode.FORMAT_EAN_13;
            case 12: return Barcode.FORMAT_UPC_A;
            case 8: return Barcode.FORMAT_EAN_8;
            default: return Barcode.FORMAT_CODE_128;
        }
    }

    /**
     * Empty, so process() keeps working after close(); a closed ML Kit scanner fails later calls.
     */
    public void close() {
    }
}
