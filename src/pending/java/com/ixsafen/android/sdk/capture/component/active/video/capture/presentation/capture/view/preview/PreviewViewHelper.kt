/*
 * Holds the arithmetic for a center-cropped preview. It sizes the preview child to cover its
 * parent at the camera's aspect ratio, finds where that child sits relative to the parent, and
 * maps face rectangles from detection-frame coordinates into that placement.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.util.Size
import androidx.core.util.component1
import androidx.core.util.component2
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import kotlin.math.roundToInt

class PreviewViewHelper {

    fun calculateSizeForCenterCrop(
        previewSurfaceSize: Size,
        parentViewSize: Size,
    ): Size {
        val screenAspectRatio = previewSurfaceSize.width.toFloat() / previewSurfaceSize.height
        var (width, height) = parentViewSize

        Timber.d("Original dimensions: $width x $height")
        // Example: a 720x1280 preview gives a ratio of 0.5625. In a 1080x1600 parent, 1080 is not
        // less than 900, so the height becomes 1080 / 0.5625 = 1920; the result always covers the
        // parent in both dimensions.
        if (width < height * screenAspectRatio) {
            width = (height * screenAspectRatio).roundToInt()
        } else {
            height = (width / screenAspectRatio).roundToInt()
        }
        Timber.d("New dimensions: $width x $height")

        return Size(width, height)
    }

    fun calculateCropRect(
        parentView: IxsafenRectF,
        surfaceView: IxsafenRectF
    ): IxsafenRectF {
        // With a 1080x1920 child in a 1080x1600 parent, this gives (0, -160, 1080, 1760). Negative
        // offsets mark the parts cut off by the parent.
        val cropLeft = (parentView.width() - surfaceView.width()) / 2
        val cropTop = (parentView.height() - surfaceView.height()) / 2
        return IxsafenRectF(
            cropLeft,
            cropTop,
            cropLeft + surfaceView.width(),
            cropTop + surfaceView.height()
        )
    }

    fun transformToPreviewCoordinates(
        faceRect: IxsafenRectF,
        faceDetectionFrame: IxsafenRectF,
        cropRect: IxsafenRectF
    ): IxsafenRectF {
        // Only the width and height of the detection frame are used, and a zero width or height
        // yields infinite or NaN coordinates. Example: a 480x640 frame into a 1080x1920 crop
        // scales x by 2.25 and y by 3.
        val mappedRect = IxsafenRectF(
            faceRect.left * (cropRect.width() / faceDetectionFrame.width()),
            faceRect.top * (cropRect.height() / faceDetectionFrame.height()),
            faceRect.right * (cropRect.width() / faceDetectionFrame.width()),
            faceRect.bottom * (cropRect.height() / faceDetectionFrame.height()),
        )
        // Continuing the example, top 100 becomes 300 and then 140 after the -160 offset.
        mappedRect.offset(cropRect.left, cropRect.top)
        return mappedRect
    }
}
