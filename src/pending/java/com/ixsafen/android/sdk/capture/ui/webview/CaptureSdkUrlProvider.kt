/*
 * Supplies the fixed bridge page address and the JavaScript interface name used to expose the
 * listener to that page.
 */
package com.ixsafen.android.sdk.capture.ui.webview

internal class CaptureSdkUrlProvider : WebViewUrlProvider {
    override fun provide() = "https://sdk.vendor.example/capture/core/14/bridge.html"
    override fun getInterfaceName() = CAPTURE_SDK_INTERFACE_NAME

    companion object {
        const val CAPTURE_SDK_INTERFACE_NAME = "callbackHandler"
    }
}
