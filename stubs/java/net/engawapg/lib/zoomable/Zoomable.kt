// Stand-in for the Zoomable library (net.engawapg.lib:zoomable, not served by the registries
// here): a zoom state and a modifier that scales and pans its content with two-finger gestures,
// with the calls the app makes (rememberZoomState, Modifier.zoomable, ZoomState.reset).
package net.engawapg.lib.zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Scale and offset of zoomable content; scale 1 and offset 0 show it as laid out. */
class ZoomState(private val maxScale: Float = 5f) {
    private val scaleAnim = Animatable(1f)
    private val offsetXAnim = Animatable(0f)
    private val offsetYAnim = Animatable(0f)

    val scale: Float get() = scaleAnim.value
    val offsetX: Float get() = offsetXAnim.value
    val offsetY: Float get() = offsetYAnim.value

    /** Animates back to scale 1 and no offset. */
    suspend fun reset() = coroutineScope {
        launch { scaleAnim.animateTo(1f) }
        launch { offsetXAnim.animateTo(0f) }
        launch { offsetYAnim.animateTo(0f) }
    }

    internal suspend fun applyGesture(pan: Offset, zoom: Float) {
        val newScale = (scale * zoom).coerceIn(1f, maxScale)
        scaleAnim.snapTo(newScale)
        if (newScale == 1f) {
            offsetXAnim.snapTo(0f)
            offsetYAnim.snapTo(0f)
        } else {
            offsetXAnim.snapTo(offsetX + pan.x)
            offsetYAnim.snapTo(offsetY + pan.y)
        }
    }
}

@Composable
fun rememberZoomState(maxScale: Float = 5f): ZoomState = remember { ZoomState(maxScale) }

/**
 * Two fingers zoom and pan the content; one finger pans it only while it is zoomed in, so an
 * unzoomed content leaves one-finger drags to the scrolling parent. A double tap runs onDoubleTap.
 */
fun Modifier.zoomable(
    zoomState: ZoomState,
    onDoubleTap: suspend (position: Offset) -> Unit = { zoomState.reset() },
): Modifier = this
    .pointerInput(zoomState) {
        coroutineScope {
            awaitEachGesture {
                awaitFirstDown(requireUnconsumed = false)
                do {
                    val event = awaitPointerEvent()
                    val pressed = event.changes.count { it.pressed }
                    if (pressed >= 2 || (pressed == 1 && zoomState.scale > 1f)) {
                        val zoom = event.calculateZoom()
                        val pan = event.calculatePan()
                        if (event.calculateCentroid() != Offset.Unspecified) {
                            launch { zoomState.applyGesture(pan, zoom) }
                        }
                        event.changes.forEach { if (it.positionChanged()) it.consume() }
                    }
                } while (event.changes.any { it.pressed })
            }
        }
    }
    .pointerInput(zoomState) {
        coroutineScope {
            detectTapGestures(onDoubleTap = { position -> launch { onDoubleTap(position) } })
        }
    }
    .graphicsLayer {
        scaleX = zoomState.scale
        scaleY = zoomState.scale
        translationX = zoomState.offsetX
        translationY = zoomState.offsetY
    }
