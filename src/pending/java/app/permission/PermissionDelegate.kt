/*
 * Wraps runtime-permission checks and requests for a host of type T: forActivity chooses the
 * AppCompat or plain Activity subclass, and forFragment the Fragment one. Subclasses supply
 * context, isGranted, showRationale and requestPermissions, and the shared helpers build on
 * isGranted. handlePermissionRequest calls showRationale when isGranted holds for at least one of
 * the request's permissions, and requestPermissions otherwise.
 */
package app.permission

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.permission.request.PermissionRequest
import app.permission.delegate.AppCompatPermissionDelegate
import app.permission.delegate.ActivityPermissionDelegate
import app.permission.delegate.FragmentPermissionDelegate

internal abstract class PermissionDelegate<T>(val host: T) {

    companion object {
        fun forActivity(host: Activity): PermissionDelegate<out Activity> = when (host) {
            is AppCompatActivity -> AppCompatPermissionDelegate(host)
            else -> ActivityPermissionDelegate(host)
        }

        fun forFragment(host: Fragment): PermissionDelegate<Fragment> = FragmentPermissionDelegate(host)
    }

    abstract val context: Context?

    abstract fun attachContext(context: Context?)

    abstract fun isGranted(perm: String): Boolean

    fun isDenied(perm: String): Boolean = !isGranted(perm)

    abstract fun showRationale(permissionRequest: PermissionRequest)

    abstract fun requestPermissions(requestCode: Int, permissions: Array<out String>)

    fun handlePermissionRequest(permissionRequest: PermissionRequest) {
        if (permissionRequest.permissions.anyPermissionGranted()) {
            // Should we show an explanation?
            showRationale(permissionRequest)
        } else {
            // No explanation needed
            requestPermissions(permissionRequest.requestCode, permissionRequest.permissions)
        }
    }

    private fun Array<out String>.anyPermissionGranted(): Boolean = any { isGranted(it) }

    /**
     * True when at least one permission is granted, not all of them; an empty array gives false.
     */
    fun hasPermissions(perms: Array<out String>): Boolean = perms.anyPermissionGranted()

    /**
     * True when at least one permission is denied; an empty list gives false.
     */
    fun anyPermissionsDenied(perms: List<String>): Boolean = perms.any { isDenied(it) }
}
