/*
 * Implements DeviceStateHelper on top of EasyPermissions. The Context-taking methods only report
 * whether certain runtime permissions are already granted. The Fragment-taking methods ask the
 * user for permissions through that fragment. Each request carries its own request code from the
 * companion object, so the permission result callback can tell the requests apart.
 */
package analytics

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.fragment.app.Fragment
import com.beltara.unicomer.unipay.core.R
import pub.devrel.easypermissions.EasyPermissions

class PermissionHelper : DeviceStateHelper {

    override fun isDeviceSecure(context: Context): Boolean {
        // The result depends only on whether RECORD_AUDIO is granted.
        return EasyPermissions.hasPermissions(context, Manifest.permission.RECORD_AUDIO)
    }

    override fun isBiometricReady(context: Context): Boolean {
        // Background location became a separate runtime permission at API 29, so below that only
        // fine and coarse location are checked.
        return if (Build.VERSION.SDK_INT < 29) {
            EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        } else {
            // On API 29 and up, all three location permissions must be granted to return true.
            EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        }
    }

    override fun attachFragment(fragment: Fragment) {
        // Asks for camera and microphone in one dialog under REQUEST_CAMERA_AUDIO, with an inline
        // English rationale.
        EasyPermissions.requestPermissions(
            fragment,
            "You need to accept audio and camera permissions to use this app",
            REQUEST_CAMERA_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
    }

    override fun detachFragment(fragment: Fragment) {
        // This rationale comes from a string resource read through the fragment; the other
        // requests use hard-coded text.
        val str = fragment.getString(R.string.location_permission_rationale_message)
        EasyPermissions.requestPermissions(
            fragment,
            str,
            REQUEST_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    override fun resumeFragment(fragment: Fragment) {
        EasyPermissions.requestPermissions(
            fragment,
            "You need to accept audio permissions to use this app",
            REQUEST_AUDIO,
            Manifest.permission.RECORD_AUDIO
        )
    }

    override fun isKeyguardLocked(context: Context): Boolean {
        // Returns true only when both camera and microphone are granted.
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
    }

    override fun isScreenOn(context: Context): Boolean {
        return EasyPermissions.hasPermissions(context, Manifest.permission.CAMERA)
    }

    override fun pauseFragment(fragment: Fragment) {
        EasyPermissions.requestPermissions(
            fragment,
            "You need to accept camera permissions to use this app",
            REQUEST_CAMERA,
            Manifest.permission.CAMERA
        )
    }

    /**
     * Request codes echoed back in the permission result; keep them distinct so each result maps
     * to one request.
     */
    companion object {
        const val REQUEST_LOCATION = 0
        const val REQUEST_AUDIO = 1001
        const val REQUEST_CAMERA = 1002
        const val REQUEST_CAMERA_AUDIO = 1003
    }
}
