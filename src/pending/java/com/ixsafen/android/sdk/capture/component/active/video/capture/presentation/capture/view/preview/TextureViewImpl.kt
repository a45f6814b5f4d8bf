/*
 * Builds the TextureView preview used from API 34. `initialize` sizes the view to center-crop
 * inside the parent and replaces the parent's children with it. When the texture becomes
 * available, it sets the buffer size and hands a Surface wrapping that texture to the caller.
 * `cropRect` and `getBitmap` read the same view and throw if `initialize` has not run.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import androidx.core.util.component1
import androidx.core.util.component2
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.SmartSize
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.util.toSize
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF.Companion.toIxsafenRectF
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

internal class TextureViewImpl(
    private val parentView: FrameLayout,
    private val previewSurfaceSize: SmartSize,
    private val previewViewHelper: PreviewViewHelper
) : AutoFitPreviewViewImpl {

    @Suppress("LateinitUsage")
    private lateinit var textureView: TextureView

    /**
     * The view draws its current frame into the supplied bitmap, scaled to the requested width and
     * height.
     */
    override fun getBitmap(width: Int, height: Int): Bitmap {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        return textureView.getBitmap(bitmap)
    }

    override val cropRect: IxsafenRectF
        get() {
            val parentViewRect = toIxsafenRectF(parentView)
            val surfaceViewRect = toIxsafenRectF(textureView)
            return previewViewHelper.calculateCropRect(parentViewRect, surfaceViewRect)
        }

    override fun initialize(onReady: (Surface) -> Unit) {
        textureView = TextureView(parentView.context)
        // The layout size comes from the portrait form of the preview size and the parent's
        // current size, so the parent must already be measured.
        val (width, height) = previewViewHelper.calculateSizeForCenterCrop(
            previewSurfaceSize.portrait,
            parentView.toSize()
        )
        textureView.layoutParams = FrameLayout.LayoutParams(
            width,
            height,
            Gravity.CENTER
        )

        // Removing existing children keeps a single preview view in the parent.
        parentView.removeAllViews()
        parentView.addView(textureView)

        // The listener fires only after the view is attached to a hardware-accelerated window, so
        // `onReady` is asynchronous.
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                Timber.d("onSurfaceTextureAvailable: $width x $height")
                val landscape = previewSurfaceSize.landscape
                // The buffer takes the landscape size regardless of view size, and the view scales
                // the frames to its portrait-shaped layout.
                surface.setDefaultBufferSize(landscape.width, landscape.height)
                // A new Surface is created each time the texture becomes available.
                onReady(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                Timber.d("onSurfaceTextureSizeChanged: $width x $height")
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                Timber.d("onSurfaceTextureDestroyed")
                // Returning true lets the TextureView release the SurfaceTexture itself, after
                // which the Surface given to `onReady` can no longer be drawn to.
                return true
            }

            // Called for every new frame, so this logs once per frame.
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                Timber.d("onSurfaceTextureUpdated")
            }
        }
    }
}
