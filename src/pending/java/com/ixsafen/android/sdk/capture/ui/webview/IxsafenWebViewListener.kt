/*
 * Receives the JSON strings that the bridge handlers post from the page, logs each one and
 * forwards it to the matching WebViewViewModel method. JavaScript can only call methods marked
 * @JavascriptInterface, and @Keep stops shrinking from renaming them, since the script calls them
 * by name through window.callbackHandler.
 */
package com.ixsafen.android.sdk.capture.ui.webview

import android.webkit.JavascriptInterface

import androidx.annotation.Keep

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber

internal class IxsafenWebViewListener(
    val viewModel: WebViewViewModel,
) {

    /**
     * WebView calls these methods on a background thread rather than the main thread, and data may
     * be null.
     */
    @JavascriptInterface
    @Keep
    fun postMessage(data: String?) {
        Timber.i("Received data from the CaptureSDK: $data")
        viewModel.processCaptureSdkMessage(data)
    }

    @JavascriptInterface
    @Keep
    fun postAnalyticsMessage(data: String?) {
        Timber.i("Received data from the CaptureSDK analyticsSend: $data")
        viewModel.processCaptureSdkAnalytics(data)
    }

    @JavascriptInterface
    @Keep
    fun postCaptureModuleErrorMessage(data: String?) {
        Timber.i("Received data from the CaptureSDK captureModuleError: $data")
        viewModel.processCaptureSdkModuleError(data)
    }

    @JavascriptInterface
    @Keep
    fun postCaptureModuleFinishMessage(data: String?) {
        Timber.i("Received data from the CaptureSDK captureModuleFinish: $data")
        viewModel.processCaptureSdkModuleFinish(data)
    }
}
