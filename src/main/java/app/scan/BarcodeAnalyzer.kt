/*
 * Feeds CameraX analysis frames to an ML Kit barcode scanner and reports results through the two
 * callbacks. A frame that yields no barcodes triggers neither callback, and only a failed scan
 * task calls onFailure.
 */
package app.scan

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

/**
 * Reports only the first barcode found in a frame, using one scanner client for all frames.
 */
@ExperimentalGetImage
class BarcodeAnalyzer(
    private val onSuccess: (Barcode) -> Unit,
    private val onFailure: () -> Unit
) : ImageAnalysis.Analyzer {
    // format mask 0 scans every barcode format
    private val options = BarcodeScannerOptions.Builder()
        .setBarcodeFormats(0)
        .build()
    private val scannerClient = BarcodeScanning.getClient(options)

    override fun analyze(imageProxy: ImageProxy) {
        // The media image can be null, so such frames are skipped without scanning.
        val img = imageProxy.image
        if (img != null) {
            // Passing the frame's rotation lets the scanner read the image upright, whatever the
            // device orientation.
            val image = InputImage.fromMediaImage(img, imageProxy.imageInfo.rotationDegrees)

            scannerClient
                .process(image)
                .addOnSuccessListener {
                    // An empty result list is a normal outcome for a frame without a code, not an
                    // error.
                    if (it.isNotEmpty()) {
                        onSuccess(it[0])
                    }
                }
                .addOnFailureListener {
                    onFailure()
                }
                .addOnCompleteListener {
                    // Closing happens only after the asynchronous task finishes. Until the proxy
                    // is closed, CameraX delivers no further frames to this analyzer.
                    img.close()
                    imageProxy.close()
                }
        } else {
            // Even unscannable frames must be closed, or analysis stops receiving frames.
            imageProxy.close()
        }
    }
}
