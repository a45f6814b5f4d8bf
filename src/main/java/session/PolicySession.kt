/*
 * A process-wide holder whose getAgent returns the empty string until initialize has run with a
 * context. Each later call to initialize overwrites the value.
 */
package session

import android.content.Context
import android.os.Build

/**
 * The agent that accepts policies: this app, its version and the device, as each acceptance
 * (AddPoliciesRequest.agent) records it. [initialize] reads them from the context.
 */
object PolicySession {
    private var agent = ""

    fun initialize(context: Context) {
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        // Shape: package/version (Android release; manufacturer model), from the package manager's
        // versionName and the Build fields.
        agent = "${context.packageName}/$version (Android ${Build.VERSION.RELEASE}; ${Build.MANUFACTURER} ${Build.MODEL})"
    }

    fun getAgent(): String = agent
}
