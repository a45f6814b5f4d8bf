/*
 * Computes how many degrees the camera image must be turned relative to the screen by combining
 * the sensor orientation from the wrapped camera's characteristics with the display rotation.
 */
package com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.util

import android.hardware.camera2.CameraCharacteristics
import android.view.Surface
import com.ixsafen.android.sdk.capture.component.active.video.capture.presentation.capture.camera.camerawrapper.CameraWrapper

class CameraRotationUtil(
    private val cameraWrapper: CameraWrapper,
) {
    fun getRelativeRotation(displayRotation: Int = Surface.ROTATION_0): Int {
        // The `!!` makes this throw if the camera reports no sensor orientation.
        val sensorOrientation = cameraWrapper.characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
        // Any value other than the four Surface constants is treated as no rotation.
        val rotation = when (displayRotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Front-facing lenses apply the display rotation in the opposite direction
        val sign = if (cameraWrapper.characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
        // Example: sensor 270 and ROTATION_90 give (270 - 90 + 360) % 360 = 180 for a front lens,
        // and (270 + 90 + 360) % 360 = 0 otherwise; adding 360 keeps the left operand from going
        // negative before the modulo.
        return (sensorOrientation - rotation * sign + 360) % 360
    }
}
