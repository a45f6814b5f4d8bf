/*
 * Builds the SurfaceView preview used below API 34. `initialize` sizes the view to center-crop
 * inside the parent and replaces the parent's children with it. It then hands the holder's Surface
 * to the caller when the surface is created. `cropRect` and `getBitmap` read that same view
 * afterwards, so both throw if called before `initialize`.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.os.Build
import android.view.Gravity
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.core.util.component1
import androidx.core.util.component2
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.SmartSize
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util.toSize
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF.Companion.toIxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import java.util.concurrent.CountDownLatch

internal class SurfaceViewImpl(
    private val parentView: FrameLayout,
    private val previewSurfaceSize: SmartSize,
    private val previewViewHelper: PreviewViewHelper
) : AutoFitPreviewViewImpl {

    private lateinit var surfaceView: SurfaceView

    /**
     * Waits until PixelCopy, which answers on the view's handler, has copied the frame, so it must
     * not be called on that handler's thread. A failed copy is logged and, like an invalid
     * surface, yields a blank bitmap. PixelCopy needs API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun getBitmap(width: Int, height: Int) = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bitmap ->
        if (!surfaceView.holder.surface.isValid) return@also
        val copied = CountDownLatch(1)
        PixelCopy.request(surfaceView, bitmap, { copyResult ->
            if (copyResult == PixelCopy.SUCCESS) {
                Timber.d("PreviewSurfaceView PixelCopy succeeded")
            } else {
                Timber.d("PreviewSurfaceView PixelCopy failed with error $copyResult")
            }
            copied.countDown()
        }, surfaceView.handler)
        copied.await()
    }

    /**
     * Computed on every read from the current layout of both views, so it is only meaningful once
     * they have been laid out.
     */
    override val cropRect: IxsafenRectF
        get() {
            val parentViewRect = toIxsafenRectF(parentView)
            val surfaceViewRect = toIxsafenRectF(surfaceView)
            return previewViewHelper.calculateCropRect(parentViewRect, surfaceViewRect)
        }

    override fun initialize(onReady: (Surface) -> Unit) {
        surfaceView = SurfaceView(parentView.context)
        // The layout size follows the portrait form of the preview size and the parent's current
        // size, so the parent needs real dimensions at this point.
        val (width, height) = previewViewHelper.calculateSizeForCenterCrop(
            previewSurfaceSize.portrait,
            parentView.toSize()
        )
        surfaceView.layoutParams = FrameLayout.LayoutParams(
            width,
            height,
            Gravity.CENTER
        )
        // Clearing the parent first keeps exactly one preview child in it.
        parentView.removeAllViews()
        parentView.addView(surfaceView)

        // Surface creation happens later, once the view is attached to a window, so `onReady` runs
        // asynchronously.
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {

            override fun surfaceCreated(holder: SurfaceHolder) {
                Timber.d("surfaceCreated: ${surfaceView.width} x ${surfaceView.height}")
                val landscape = previewSurfaceSize.landscape
                // The buffer is fixed to the landscape size, independent of the portrait-shaped
                // layout, so the camera writes landscape frames that the view scales to fit. The
                // callback fires again whenever the surface is recreated, calling `onReady` again.
                holder.setFixedSize(landscape.width, landscape.height)
                onReady(holder.surface)
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                Timber.d("surfaceChanged: $width x $height")
            }

            // Nothing is released and the caller is not told that the Surface is gone.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                Timber.d("surfaceDestroyed")
            }
        })
    }
}
