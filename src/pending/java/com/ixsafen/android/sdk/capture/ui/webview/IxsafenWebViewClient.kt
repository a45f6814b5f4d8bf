/*
 * WebViewClient that evaluates a script given at construction each time a page finishes loading,
 * then logs the value the script returns. onPageFinished can fire on every navigation, so the
 * script runs again for each loaded page. With the default empty string, or a null view, nothing
 * is evaluated.
 */
package com.ixsafen.android.sdk.capture.ui.webview

import android.webkit.WebView
import android.webkit.WebViewClient

import com.ixsafen.android.sdk.capture.internal.util.logging.Timber
import com.ixsafen.android.sdk.capture.utils.isNotNullOrEmpty

internal class IxsafenWebViewClient(
    private val webViewScript: String = "",
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.let {
            if (webViewScript.isNotNullOrEmpty())
                // The callback receives the script's final expression value as a JSON string, or
                // "null" when there is none.
                view.evaluateJavascript(webViewScript) { value ->
                    logPageFinished(value)
                }
        }
    }

    companion object {
        /** Logs a value that the page's script returned (onPageFinished, WebViewValueCallback). */
        @JvmStatic
        fun logPageFinished(value: String?) = Timber.d("onPageFinished: $value")
    }
}
