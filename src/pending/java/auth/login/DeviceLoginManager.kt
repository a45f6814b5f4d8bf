/*
 * Extends G_2 so that each request built by o also carries r as a string and s, whenever they are
 * set. One lazily created shared instance is reached through a.
 */
package auth.login

import android.net.Uri

class DeviceLoginManager private constructor() : G_2() {

    var r: Uri? = null
    var s: String? = null

    override fun o(permissions: Collection<String>?): w_2.e_2 {
        val request: w_2.e_2 = super.o(permissions)

        r?.let {
            request.g = it.toString()
        }

        s?.let {
            request.j = it
        }

        return request
    }

    companion object {
        // Shared instance, created on first access
        private val u: Lazy<DeviceLoginManager> = lazy { DeviceLoginManager() }

        fun a(): DeviceLoginManager = u.value
    }
}
