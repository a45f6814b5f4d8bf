/*
 * Serializable response that pairs a type string with an optional body.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import kotlinx.serialization.Serializable

@Serializable
data class CaptureSDKResponse(
        val type: String,
        val body: String?
)
