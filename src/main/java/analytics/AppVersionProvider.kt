/*
 * Reads the app's own PackageInfo and exposes its version code and name; each getter queries
 * PackageManager again.
 */
package analytics

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class AppVersionProvider(private val context: Context) {

    private fun getAppPackageInfo(): PackageInfo {
        // Android 13 added the PackageInfoFlags overload; flags 0 asks for no optional sections.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            context.packageManager.getPackageInfo(context.packageName, 0)
        }
    }

    fun getVersionCode(): Long {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android 9 the code is a long that also holds versionCodeMajor in its upper
            // bits.
            getAppPackageInfo().longVersionCode
        } else {
            @Suppress("DEPRECATION")
            getAppPackageInfo().versionCode.toLong()
        }
    }

    fun getVersionName(): String {
        return getAppPackageInfo().versionName!!
    }
}
