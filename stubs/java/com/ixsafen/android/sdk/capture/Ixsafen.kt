// Stand-in for the identity vendor's capture SDK client (not in the tree, not served): only the
// members the app calls. The SDK runs its capture screens in a process of its own, named
// "<package>:ixsafen"; the app's Application skips its start-up there. The capture is started for
// a result (IxsafenActivity); the result it hands back tells completion, error or exit.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.ixsafen.android.sdk.capture.errors.IxsafenException
import com.ixsafen.android.sdk.capture.upload.Captures

interface Ixsafen {

    /** Starts the capture flow with [config], for a result delivered to [fragment]. */
    fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig)

    /** Reads the capture's result and tells [listener] how the flow ended. */
    fun handleActivityResult(resultCode: Int, data: Intent?, listener: IxsafenResultListener)

    interface IxsafenResultListener {
        fun userCompleted(captures: Captures)
        fun onError(exception: IxsafenException)
        fun userExited(exitCode: ExitCode)
    }

    companion object {
        @JvmStatic
        fun isIxsafenProcess(context: Context): Boolean =
            Application.getProcessName() == context.packageName + ":ixsafen"
    }
}

/** How the user left the flow without completing it. */
enum class ExitCode { USER_LEFT_ACTIVITY }

enum class IxsafenTheme { LIGHT, DARK, AUTOMATIC }

/** Creates the SDK client. */
class IxsafenFactory private constructor(private val context: Context) {

    val client: Ixsafen get() = Client

    companion object {
        @JvmStatic
        fun create(context: Context) = IxsafenFactory(context.applicationContext)
    }

    private object Client : Ixsafen {
        override fun startActivityForResult(fragment: Fragment, requestCode: Int, config: IxsafenConfig) {
            val intent = Intent(fragment.requireContext(), IxsafenActivity::class.java)
                .putExtra(IxsafenActivity.EXTRA_TOKEN, config.sdkToken)
                .putExtra(IxsafenActivity.EXTRA_THEME, config.theme.name)
                .putExtra(IxsafenActivity.EXTRA_STEPS, config.flow.map { it.toString() }.toTypedArray())
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }

        override fun handleActivityResult(resultCode: Int, data: Intent?, listener: Ixsafen.IxsafenResultListener) {
            val error = data?.getStringExtra(IxsafenActivity.EXTRA_ERROR)
            when {
                error != null -> listener.onError(IxsafenException(error))
                resultCode == Activity.RESULT_OK -> listener.userCompleted(Captures(data?.getStringArrayExtra(IxsafenActivity.EXTRA_STEPS)?.toList().orEmpty()))
                else -> listener.userExited(ExitCode.USER_LEFT_ACTIVITY)
            }
        }
    }
}

/** The capture's settings: the SDK token the app's backend issued, the theme and the steps. */
class IxsafenConfig private constructor(val sdkToken: String, val theme: IxsafenTheme, val flow: List<Any>) {

    class Builder internal constructor() {
        private var token: String? = null
        private var theme = IxsafenTheme.AUTOMATIC
        private var flow: List<Any> = emptyList()

        fun withSDKToken(token: String) = apply { this.token = token }
        fun withTheme(theme: IxsafenTheme) = apply { this.theme = theme }
        fun withCustomFlow(steps: Array<out Any>) = apply { flow = steps.toList() }
        fun build(): IxsafenConfig {
            val token = checkNotNull(token?.takeIf { it.isNotBlank() }) { "An SDK token is required" }
            return IxsafenConfig(token, theme, flow)
        }
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder()
    }
}
