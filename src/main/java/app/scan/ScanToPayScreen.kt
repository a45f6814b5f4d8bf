/*
 * Shows a full-screen back-camera preview with a scanner overlay image drawn over it, and sends
 * camera frames to BarcodeAnalyzer, which reports through the onSuccess and onFailure passed in.
 * Camera setup happens inside the AndroidView factory. Once the camera provider future resolves on
 * the main executor, the preview, capture and analysis use cases are bound to the given lifecycle
 * owner, so the camera starts and stops with it.
 */
package app.scan

import androidx.camera.core.ExperimentalGetImage
import androidx.core.content.ContextCompat
import com.google.mlkit.vision.barcode.common.Barcode
import timber.log.Timber
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.beltara.unicomer.unipay.payment.R
import java.util.concurrent.Executors

@ExperimentalGetImage
@Composable
fun ScanToPayScreen(
    onSuccess: (Barcode) -> Unit,
    onFailure: () -> Unit,
    lifecycleOwner: LifecycleOwner
) {
    ConstraintLayout {
        // One constraint reference per child, used by the constrainAs calls below.
        val (
            SCAN_CAMERA,
            SCAN_OVERLAP,
            ) = createRefs()


        // The factory runs when the view is first created, not on recomposition. The analyzer
        // therefore keeps the onSuccess and onFailure values captured at that moment.
        AndroidView(
            factory = { context ->
                val cameraExecutor = Executors.newSingleThreadExecutor()
                val previewView = PreviewView(context).apply {
                    // FILL_CENTER scales the preview to cover the view and crops the overflow,
                    // keeping the aspect ratio.
                    this.scaleType = PreviewView.ScaleType.FILL_CENTER
                }

                val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
                val executor = ContextCompat.getMainExecutor(context)

                cameraProviderFuture.addListener(
                    {
                        // This listener runs only after the future has completed, so get() returns
                        // without waiting.
                        val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

                        // Preview
                        val preview = Preview.Builder()
                            .build()
                            .also {
                                // Connects the preview stream to the PreviewView's surface;
                                // without it the view stays blank.
                                it.setSurfaceProvider(previewView.surfaceProvider)
                            }

                        val imageCapture = ImageCapture.Builder().build()

                        val imageAnalyzer = ImageAnalysis.Builder()
                            .build()
                            .also {
                                // Frames are analyzed on a dedicated single thread, one at a time,
                                // away from the main thread.
                                it.setAnalyzer(cameraExecutor, BarcodeAnalyzer(onSuccess, onFailure))
                            }

                        // Select back camera as a default
                        val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                        // unbindAll clears any earlier bindings before the new set is bound. If
                        // binding throws, for example when no back camera exists, the error is
                        // only logged and no camera output appears.
                        try {
                            // Unbind use cases before rebinding
                            cameraProvider.unbindAll()

                            // Bind use cases to camera
                            cameraProvider.bindToLifecycle(
                                lifecycleOwner,
                                cameraSelector,
                                preview,
                                imageCapture,
                                imageAnalyzer
                            )
                        } catch (exc: Exception) {
                            Timber.d(exc.message)
                        }
                    },
                    executor
                )
                previewView
            },
            modifier = Modifier
                .fillMaxSize(1f)
                .constrainAs(SCAN_CAMERA, ParentConstraints.instance)
                .layoutId("Camera")
        )

        // Declared after the camera view, so it draws on top of it. FillBounds stretches the
        // drawable to the full area, ignoring its aspect ratio.
        Image(
            painter = painterResource(R.drawable.scanner_overlay),
            contentDescription = "QR and Barcode scanner",
            modifier = Modifier
                .fillMaxSize(1f)
                .constrainAs(SCAN_OVERLAP, OverlapConstraints.instance)
                .layoutId("Reader Overlap"),
            contentScale = ContentScale.FillBounds
        )
    }
}
