/*
 * Holds an immutable float point, which can be converted from an Android PointF and expanded into
 * a rectangle around itself.
 */
package com.ixsafen.android.sdk.capture.internal.util

import android.graphics.PointF

internal data class IxsafenPointF(
    val x: Float,
    val y: Float
) {
    companion object {
        fun PointF.toIxsafenPointF(): IxsafenPointF = IxsafenPointF(x, y)
    }

    /**
     * Centres the rectangle on the point, with half the size on each side; height defaults to
     * width, so (10, 20) with width 4 gives IxsafenRectF(8, 18, 12, 22).
     */
    fun convertToRectF(width: Float, height: Float = width): IxsafenRectF {
        val offsetXLeft = (width / 2)
        val offsetYTop = (height / 2)
        val offsetXRight = (width / 2)
        val offsetYBottom = (height / 2)
        return IxsafenRectF(
            x - offsetXLeft,
            y - offsetYTop,
            x + offsetXRight,
            y + offsetYBottom
        )
    }
}
