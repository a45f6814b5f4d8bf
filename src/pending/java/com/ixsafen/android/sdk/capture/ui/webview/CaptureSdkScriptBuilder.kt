/*
 * Builds the JavaScript text a WebView runs to connect the page's bridge callbacks to Android and
 * then start the capture SDK. getConfigScript emits one handler assignment per CaptureSDKCallbacks
 * value, then sets bootstrapComplete and calls window.bridge.sdk.bootstrap with the JSON object
 * from getJsonConfig. The handlers are assigned before bootstrap is called, so any callback the
 * SDK fires while bootstrapping already has a receiver. The class holds no state, so each call
 * rebuilds the whole script.
 */
package com.ixsafen.android.sdk.capture.ui.webview

import annotation.VisibleForTesting

import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKBootstrapConfig
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKCallbacks
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKClientConfiguration
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKConfiguration
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKContext
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKJsConfig
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKModuleConfiguration
import com.ixsafen.android.sdk.capture.ui.webview.model.CaptureSDKTheme

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

internal class CaptureSdkScriptBuilder {

    /**
     * Encodes the nested config with the default kotlinx Json. The token goes into the client
     * configuration alongside an empty map, and both the translations and the theme map are empty.
     * The module is marked "hosted" with the given name and id, and the context names the platform
     * "android" with a fixed version string. For example, isDark = true yields a theme string of
     * "dark".
     */
    @VisibleForTesting
    internal fun getJsonConfig(moduleName: String, moduleId: Int?, token: String, isDark: Boolean): String =
        Json.encodeToString(
            CaptureSDKJsConfig(
                CaptureSDKBootstrapConfig(
                    CaptureSDKClientConfiguration(token, mapOf()),
                    CaptureSDKConfiguration(
                        translations = mapOf(),
                        CaptureSDKTheme(
                            mapOf(),
                            getCurrentSdkTheme(isDark),
                        ),
                    ),
                    CaptureSDKModuleConfiguration("hosted", moduleName, moduleId),
                ),
                CaptureSDKContext("android", "19.4.0"),
            ),
        )

    /**
     * Each handler wraps the message as {type: id, body: message} and passes it as a JSON string.
     * The three named callbacks call their own listener methods; every other value goes to
     * postMessage. These method names must match IxsafenWebViewListener.
     */
    private fun buildCallbackInstructions(callbacks: CaptureSDKCallbacks) = when (callbacks) {
        // callbacks.id is pasted unescaped into both a property name and a string literal, so it
        // must be valid in both places for the script to parse.
        CaptureSDKCallbacks.ANALYTICS_SEND -> """
                    window.bridge.context.${callbacks.id} = (message) => {
                        let jsonData = { type: "${callbacks.id}", body: message };
                        let jsonString = JSON.stringify(jsonData);
                        window.callbackHandler.postAnalyticsMessage(jsonString);
                    };
                """
        CaptureSDKCallbacks.CAPTURE_MODULE_FINISH -> """
                    window.bridge.context.${callbacks.id} = (message) => {
                        let jsonData = { type: "${callbacks.id}", body: message };
                        let jsonString = JSON.stringify(jsonData);
                        window.callbackHandler.postCaptureModuleFinishMessage(jsonString);
                    };
                """
        CaptureSDKCallbacks.CAPTURE_MODULE_ERROR -> """
                    window.bridge.context.${callbacks.id} = (message) => {
                        let jsonData = { type: "${callbacks.id}", body: message };
                        let jsonString = JSON.stringify(jsonData);
                        window.callbackHandler.postCaptureModuleErrorMessage(jsonString);
                    };
                """
        else -> """
                    window.bridge.context.${callbacks.id} = (message) => {
                        let jsonData = { type: "${callbacks.id}", body: message };
                        let jsonString = JSON.stringify(jsonData);
                        window.callbackHandler.postMessage(jsonString);
                    };
                """
    }.trimIndent()

    /**
     * Concatenates all handlers, each followed by a newline, and then the two bootstrap lines. The
     * JSON from getJsonConfig is inserted directly as the argument, which works because a JSON
     * object is also a valid JavaScript object literal.
     */
    fun getConfigScript(
        moduleName: String,
        moduleId: Int?,
        token: String,
        isDark: Boolean,
    ): String {
        val callbacks = StringBuilder()
        // Handlers are emitted in enum declaration order; if two entries shared an id, the later
        // assignment would replace the earlier one.
        CaptureSDKCallbacks.values().forEach { callback ->
            callbacks.append(
                "${buildCallbackInstructions(callback)}\n",
            )
        }
        // start() is only reached through bootstrapComplete, so bootstrapComplete must be assigned
        // before bootstrap runs in case the SDK calls it right away.
        return callbacks.append(
            """
            window.bridge.context.bootstrapComplete = () => window.bridge.sdk.start();
            window.bridge.sdk.bootstrap(${getJsonConfig(moduleName, moduleId, token, isDark)});
            """.trimIndent(),
        ).toString()
    }

    internal fun getCurrentSdkTheme(isDark: Boolean): String =
        if (isDark) "dark" else "light"
}
