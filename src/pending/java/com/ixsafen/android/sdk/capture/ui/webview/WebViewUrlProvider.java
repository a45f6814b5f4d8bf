/*
 * Supplies a web view's page URL and an interface name, both as strings.
 */
package com.ixsafen.android.sdk.capture.ui.webview;

import bo.l_2;

public interface WebViewUrlProvider {
    @l_2 String provide();
    @l_2 String getInterfaceName();
}
