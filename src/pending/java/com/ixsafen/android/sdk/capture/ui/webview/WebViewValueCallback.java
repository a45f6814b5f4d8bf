/*
 * Receives a string result from a web view and passes it unchanged to
 * IxsafenWebViewClient.logPageFinished. Both constructors hold no state; the int argument is
 * ignored.
 */
package com.ixsafen.android.sdk.capture.ui.webview;

import android.webkit.ValueCallback;

public final class WebViewValueCallback implements ValueCallback<String> {
    public WebViewValueCallback() {
    }

    @Override
    public final void onReceiveValue(String it) {
        IxsafenWebViewClient.logPageFinished(it);
    }

    public WebViewValueCallback(int i) {
    }
}
