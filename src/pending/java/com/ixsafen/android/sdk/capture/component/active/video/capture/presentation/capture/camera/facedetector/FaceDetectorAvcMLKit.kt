/*
 * Samples the camera preview at a fixed interval and runs ML Kit face detection on each frame,
 * publishing each outcome as a FaceDetectorResult. initialize starts a timer that grabs a bitmap
 * from the preview, drops frames while a detection is busy, and feeds the rest one at a time into
 * detect. The detection callbacks turn the first face into a preview-space rectangle plus a
 * smoothed yaw angle, or report no face or an error, and all of these reach subscribers through
 * one shared subject. onStop halts sampling and close releases the detector.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.facedetector

import com.google.mlkit.common.MlKitException

import android.graphics.Bitmap

import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.ixsafen.android.sdk.capture.component.active.video.capture.analytics.AvcAnalyticsEvent
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview.AutoFitPreviewView
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview.PreviewViewHelper
import com.ixsafen.android.sdk.capture.internal.analytics.inhouse.IxsafenAnalytics
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.SchedulersProvider
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.plusAssign

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject

import java.util.concurrent.TimeUnit

internal class FaceDetectorAvcMLKit(
    private val analytics: IxsafenAnalytics,
    private val previewViewHelper: PreviewViewHelper,
    private val schedulersProvider: SchedulersProvider
) : FaceDetectorAvc {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Set by initialize and read by handleOnSuccess, so initialize must run before any detection
     * result is handled.
     */
    private lateinit var cropRect: IxsafenRectF
    private val yawAngleMovingAverage = MovingAverage(YAW_ANGLE_MOVING_AVERAGE_SIZE)
    /**
     * Built on first use with fast mode and no classification, landmarks or contours.
     */
    private val detector: FaceDetector by lazy {
        FaceDetection.getClient(
            FaceDetectorOptions.Builder()
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_NONE)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST)
                .setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_NONE)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_NONE)
                .build()
        )
    }

    private val resultPublishSubject = PublishSubject.create<FaceDetectorResult>()
    /**
     * hide keeps callers from pushing into the subject, and share lets all subscribers use one
     * upstream subscription.
     */
    override val resultObservable: Observable<FaceDetectorResult> = resultPublishSubject
        .hide()
        .share()

    override fun initialize(previewView: AutoFitPreviewView) {
        cropRect = previewView.cropRect

        // A 100 ms period asks for at most ten frames per second.
        compositeDisposable += Flowable.interval(
            FACE_DETECTION_FRAME_SAMPLING_PERIOD_MILLISECONDS,
            TimeUnit.MILLISECONDS,
            schedulersProvider.computation
        ).map {
            // The bitmap is requested at the size of FACE_DETECTION_FRAME.
            previewView.getBitmap(FACE_DETECTION_FRAME)
        }
            // Frames dropped while a detection is still running are recycled
            .onBackpressureDrop { bitmap ->
                bitmap.recycle()
            }
            .flatMapSingle({ bitmap ->
                detect(bitmap)
                    .subscribeOn(schedulersProvider.computation)
            }, false, 1)
            .subscribe({
                resultPublishSubject.onNext(it)
            }, {
                Timber.e(it)
            })
    }

    override fun onStop() {
        // clear, unlike dispose, leaves the container usable, so initialize can start sampling
        // again.
        compositeDisposable.clear()
    }

    override fun close() {
        detector.close()
    }

    private fun detect(bitmap: Bitmap): Single<FaceDetectorResult> {
        // Rotation 0 is passed, so the bitmap is analysed as delivered by the preview.
        return Single.create { emitter ->
            val inputImage = InputImage.fromBitmap(bitmap, 0)

            if (!emitter.isDisposed) {
                detector.process(inputImage)
                    .addOnSuccessListener {
                        handleOnSuccess(it, emitter)
                    }
                    .addOnFailureListener { exception: Exception ->
                        handleOnFailure(exception, emitter)
                    }
                    .addOnCompleteListener {
                        // Runs after success or failure, so the bitmap is recycled once the task
                        // finishes either way.
                        bitmap.recycle()
                    }
            } else {
                // A disposed emitter means nobody waits for this frame, so its bitmap is freed
                // without detecting.
                bitmap.recycle()
            }
        }
    }

    private fun handleOnSuccess(faces: List<Face>, emitter: SingleEmitter<FaceDetectorResult>) {
        if (faces.isNotEmpty()) {
            // Only the first face in the list is reported.
            val mainFace = faces.first()
            val faceBounds = mainFace.boundingBox
            val scaledFaceRect =
                IxsafenRectF.toIxsafenRectF(faceBounds)
                    .scaleAboutCenter(FACE_RECT_SCALE_FACTOR)
            val faceRect = previewViewHelper.transformToPreviewCoordinates(
                scaledFaceRect, FACE_DETECTION_FRAME, cropRect
            )
            // The reported yaw is the value MovingAverage returns after adding the latest
            // headEulerAngleY, using a window of three.
            val yawAngle = yawAngleMovingAverage.add(mainFace.headEulerAngleY)
            emitter.emitOnSuccess(FaceDetectorResult.FaceDetected(faceRect, yawAngle))
        } else {
            emitter.emitOnSuccess(FaceDetectorResult.FaceNotDetected)
        }
    }

    private fun handleOnFailure(
        exception: Exception,
        emitter: SingleEmitter<FaceDetectorResult>
    ) {
        // Exceptions other than MlKitException get code -1.
        val errorCode = if (exception is MlKitException) exception.errorCode else -1
        // No separator is added, so a message "Timeout" with code 3 gives "TimeoutError code: 3".
        val errorMessage = exception.message.orEmpty() + "Error code: $errorCode"
        // Failures are emitted as a value, so the interval stream stays alive after an error.
        emitter.emitOnSuccess(FaceDetectorResult.Error(errorMessage, exception))
        analytics.track(AvcAnalyticsEvent.MLKitError(errorMessage))
        Timber.e(errorMessage)
    }

    private fun SingleEmitter<FaceDetectorResult>.emitOnSuccess(result: FaceDetectorResult) {
        // Task listeners may fire after onStop has disposed the Single, and this check keeps them
        // from emitting to it.
        if (!isDisposed) {
            onSuccess(result)
        }
    }

    companion object {
        private const val FACE_RECT_SCALE_FACTOR = 0.84f
        private const val YAW_ANGLE_MOVING_AVERAGE_SIZE = 3
        internal val FACE_DETECTION_FRAME = IxsafenRectF(240, 320)
        const val FACE_DETECTION_FRAME_SAMPLING_PERIOD_MILLISECONDS = 100L
    }
}
