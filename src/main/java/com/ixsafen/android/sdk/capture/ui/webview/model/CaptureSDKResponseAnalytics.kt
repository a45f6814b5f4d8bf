/*
 * Serializable record pairing a type string with an optional body of string pairs.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKResponseAnalytics(
    val type: String,
    val body: Map<String, String>?
)
