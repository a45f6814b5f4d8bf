/*
 * Treats the device as rooted when /system/app/Superuser.apk exists or any PATH directory holds an
 * su file.
 */
package analytics

import java.io.File

internal class RootDetector {

    fun hasSuperuserApk(): Boolean {
        return File("/system/app/Superuser.apk").exists()
    }

    fun isDeviceRooted(): Boolean {
        return hasSuperuserApk() || hasSuBinaryInPath()
    }

    fun hasSuBinaryInPath(): Boolean {
        val paths = System.getenv("PATH")?.split(":")?.toTypedArray()
        return paths?.any { File(it, "su").exists() } == true
    }
}
