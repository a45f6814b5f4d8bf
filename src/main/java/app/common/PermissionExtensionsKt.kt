package app.common

import android.Manifest
import android.content.Context
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import pub.devrel.easypermissions.EasyPermissions

/** Checks if camera permissions are granted **/
fun Context.hasCameraPermission(): Boolean {
    return EasyPermissions.hasPermissions(
        this,
        Manifest.permission.CAMERA
    )
}

/** Checks if notifications permissions are granted **/
fun Context.hasNotificationPermission(): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from API 33.
    return EasyPermissions.hasPermissions(
        this,
        Manifest.permission.POST_NOTIFICATIONS
    )
}

/** Checks if gallery/storage permissions are granted **/
fun Context.hasStoragePermission(): Boolean {
    return EasyPermissions.hasPermissions(
        this,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
}

/** Asks for camera permission **/
fun Fragment.requestCameraPermission() {
    // The activity is passed, so the result reaches the activity's callback. requireActivity
    // throws if the fragment is detached.
    ActivityCompat.requestPermissions(
        requireActivity(),
        arrayOf(Manifest.permission.CAMERA),
        PermissionRequestCodes.CAMERA_REQUEST_CODE
    )
}

/** Asks for notification permission **/
fun Fragment.launchNotificationPermissionRequest() {
    ActivityCompat.requestPermissions(
        requireActivity(),
        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
        PermissionRequestCodes.NOTIFICATION_REQUEST_CODE
    )
}

/** Asks for gallery/storage permission **/
fun Fragment.requestStoragePermission() {
    ActivityCompat.requestPermissions(
        requireActivity(),
        arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
        PermissionRequestCodes.STORAGE_REQUEST_CODE
    )
}
