/*
 * Serializable record pairing a type string with an optional flat string-to-string body map.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKResponseModuleError(
    val type: String,
    val body: Map<String, String>?
)
