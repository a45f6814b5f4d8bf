/*
 * Distinct request codes that tie each permission result to its request.
 */
package app.common

class PermissionRequestCodes {
    companion object {
        const val STORAGE_REQUEST_CODE = 100
        const val CAMERA_REQUEST_CODE = 101
        const val NOTIFICATION_REQUEST_CODE = 102
        const val SECONDARY_REQUEST_CODE = 103
    }
}
