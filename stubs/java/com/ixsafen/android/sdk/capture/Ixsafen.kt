// Stand-in for the identity vendor's capture SDK entry class (not in the tree, not served): only the
// members the app calls. The SDK runs its capture screens in a process of its own, named
// "<package>:ixsafen"; the app's Application skips its start-up there.
package com.ixsafen.android.sdk.capture

import android.app.Application
import android.content.Context

object Ixsafen {

    @JvmStatic
    fun isIxsafenProcess(context: Context): Boolean =
        Application.getProcessName() == context.packageName + ":ixsafen"
}
