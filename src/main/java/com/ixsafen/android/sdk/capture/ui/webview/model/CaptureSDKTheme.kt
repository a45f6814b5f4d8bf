/*
 * Serializable theme record holding a name and a string-to-string config map.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.serialization.Serializable

/**
 * Neither field has a default, so both keys must appear when decoding.
 */
@Serializable
@InternalIxsafenApi
data class CaptureSDKTheme(
    val config: Map<String, String>,
    val name: String
)
