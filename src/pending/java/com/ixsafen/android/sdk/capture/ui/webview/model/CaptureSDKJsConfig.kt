/*
 * Serializable configuration that pairs bootstrap and context values; its internal constructor
 * keeps direct construction inside this module.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.serialization.Serializable

@InternalIxsafenApi
@Serializable
data class CaptureSDKJsConfig internal constructor(
        val bootstrap: CaptureSDKBootstrapConfig,
        val context: CaptureSDKContext
)
