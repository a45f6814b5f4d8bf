package app.scan

import U.F_2
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage

/**
 * Reports only the first barcode found in a frame, and builds a new scanner client for every
 * frame.
 */
@F_2
class BarcodeAnalyzer(
    private val onSuccess: (ge.a_2) -> Unit,
    private val onFailure: () -> Unit
) : ImageAnalysis.Analyzer {
    override fun analyze(imageProxy: ImageProxy) {
        // format mask 0 scans every barcode format
        val options = de.a_2.a_3()
            .b(0)
            .a()
        val scannerClient = de.b_2.b(options)
        // Frames with no media image are passed over without reporting anything.
        val img = imageProxy.image
        if (img != null) {
            val image = InputImage.fromMediaImage(img, imageProxy.imageInfo.rotationDegrees)

            scannerClient
                .process(image)
                .addOnSuccessListener {
                    // An empty result calls neither callback, so the camera keeps scanning.
                    if (it.isNotEmpty()) {
                        onSuccess(it[0])
                    }
                }
                .addOnFailureListener {
                    onFailure()
                }
                .addOnCompleteListener {
                    // Runs after both success and failure, releasing the frame so analysis can
                    // deliver the next one.
                    img.close()
                    imageProxy.close()
                }
        }
    }
}
