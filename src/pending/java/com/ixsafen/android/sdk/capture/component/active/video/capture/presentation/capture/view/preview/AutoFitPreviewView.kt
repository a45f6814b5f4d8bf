/*
 * Hosts a camera preview inside a FrameLayout and chooses the child by API level: below 34 a
 * SurfaceView-backed implementation, from 34 a TextureView-backed one. `initialize` must run
 * first, because it stores the preview size that `onStart` reads; below 34 it builds the preview
 * itself, while from 34 `onStart` does. Once the chosen implementation reports its Surface,
 * `surface`, `cropRect` and `getBitmap` delegate to it. Before that, they throw an
 * uninitialized-property error.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.view.preview

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.AttributeSet
import android.view.Surface
import android.widget.FrameLayout
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util.SmartSize
import com.ixsafen.android.sdk.capture.internal.util.IxsafenRectF

internal class AutoFitPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private lateinit var implementation: AutoFitPreviewViewImpl
    private lateinit var previewSurfaceSize: SmartSize
    private val previewViewHelper = PreviewViewHelper()

    lateinit var surface: Surface
        private set

    /**
     * Width and height are truncated to whole pixels. The bitmap comes from whichever preview
     * implementation is active.
     */
    fun getBitmap(targetRect: IxsafenRectF): Bitmap {
        return implementation.getBitmap(targetRect.width().toInt(), targetRect.height().toInt())
    }

    val cropRect: IxsafenRectF
        get() = implementation.cropRect

    /**
     * The work is posted to the view's message queue, so the preview is built later on the UI
     * thread rather than during this call.
     */
    fun initialize(previewSurfaceSize: SmartSize, onReady: () -> Unit) {
        this.previewSurfaceSize = previewSurfaceSize
        post {
            if (!shouldUseTextureView()) {
                implementation = SurfaceViewImpl(this, previewSurfaceSize, previewViewHelper).apply {
                    initialize {
                        this@AutoFitPreviewView.surface = it
                        onReady()
                    }
                }
            }
        }
    }

    /**
     * Each call from API 34 on builds a new TextureView implementation, and that implementation
     * clears the parent's children, replacing any earlier preview.
     */
    fun onStart(onReady: () -> Unit) {
        post {
            if (shouldUseTextureView()) {
                implementation = TextureViewImpl(this, previewSurfaceSize, previewViewHelper).apply {
                    initialize {
                        this@AutoFitPreviewView.surface = it
                        onReady()
                    }
                }
            }
        }
    }

    /**
     * 34 is the API level of Android 14.
     */
    private fun shouldUseTextureView() = Build.VERSION.SDK_INT >= BUILD_VERSION_CODE_UPSIDE_DOWN_CAKE

    companion object {
        private const val BUILD_VERSION_CODE_UPSIDE_DOWN_CAKE = 34
    }
}
