/*
 * Holds the bridge page address and interface name for the web view, builds its startup script,
 * and turns JSON messages from the page into log output. The script combines the module name, step
 * id and dark mode flag with the token from the injected config. Each process method takes a raw
 * string, returns early on null, and decodes it with the injected Json parser. It then logs the
 * body entries or an unknown callback type. Decoding failures raised as SerializationException are
 * logged at debug level and not rethrown.
 */
package com.ixsafen.android.sdk.capture.ui.webview

import androidx.lifecycle.ViewModel
import com.ixsafen.android.sdk.capture.IxsafenConfig
import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKCallbacks
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKResponse
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKResponseAnalytics
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKResponseModuleError
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

internal open class WebViewViewModel internal constructor(
    private val ixsafenConfig: IxsafenConfig,
    private val urlProvider: WebViewUrlProvider,
    private val parser: Json,
) : ViewModel() {
    private val isCaptureSdk = true

    /**
     * Both values are read from the provider once, when the view model is constructed.
     */
    internal val url = urlProvider.provide()
    internal val interfaceName = urlProvider.interfaceName

    fun getCaptureSDKConfigScript(
        moduleName: String,
        stepId: Int?,
        isDarkModeEnabled: Boolean
    ): String {
        if (!isCaptureSdk) return ""

        // The token value is read from the config on each call, so the script reflects the token
        // current at that moment.
        return CaptureSdkScriptBuilder()
            .getConfigScript(
                moduleName,
                stepId,
                ixsafenConfig.token.value,
                isDarkModeEnabled
            )

    }

    fun processCaptureSdkAnalytics(message: String?) {
        if (message == null) return
        try {
            // A null body logs nothing. Otherwise each entry is logged as "key : value".
            parser.decodeFromString<CaptureSDKResponseAnalytics>(message).body
                ?.forEach {
                    Timber.i("Received analytics data -> " + it.key + " : " + it.value)
                }
        } catch (ex: SerializationException) {
            Timber.d("Received analytics data from the CaptureSDK - Error deserializing (SerializationException): $ex")
        }
    }

    fun processCaptureSdkMessage(message: String?) {
        if (message == null) return
        try {
            val response = parser.decodeFromString<CaptureSDKResponse>(message)
            // The payload is kept only so it can appear in the unknown-callback log line.
            val payload = response.body
            // Known callbacks need no handling here; only unknown ones are reported
            when (val callbackData = response.type) {
                CaptureSDKCallbacks.CAPTURE_MODULE_UNSUPPORTED.id -> {}

                CaptureSDKCallbacks.NAVIGATION_BACK.id -> {}

                CaptureSDKCallbacks.CROSS_DEVICE_START.id -> {}

                else -> Timber.e("Received unknown callback: $callbackData from the CaptureSDK, payload: $payload")
            }
        } catch (ex: SerializationException) {
            Timber.d("Received data from the CaptureSDK - Error deserializing (SerializationException): $ex")
        }
    }

    fun processCaptureSdkModuleError(message: String?) {
        if (message == null) return
        try {
            // A message that decodes but has no body is accepted with no output.
            parser.decodeFromString<CaptureSDKResponseModuleError>(message).body
                ?.forEach {
                    Timber.i("Received captureModuleError data -> " + it.key + " : " + it.value)
                }

        } catch (ex: SerializationException) {
            Timber.d("Received captureModuleError data from the CaptureSDK - Error deserializing (SerializationException): $ex")
        }
    }

    fun processCaptureSdkModuleFinish(message: String?) {
        if (message == null) return
        try {
            // Only a decoding failure produces output here, and a successful decode logs nothing.
            parser.decodeFromString<CaptureSDKResponse>(message).body
        } catch (ex: SerializationException) {
            Timber.d("Received captureSdkModuleFinish data from the CaptureSDK - Error deserializing (SerializationException): $ex")
        }
    }
}
