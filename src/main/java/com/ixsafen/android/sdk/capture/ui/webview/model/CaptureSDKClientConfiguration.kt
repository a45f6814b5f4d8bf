/*
 * Serializable client settings: a token string and feature flags that map each flag name to a
 * boolean value.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.serialization.Serializable

@InternalIxsafenApi
@Serializable
data class CaptureSDKClientConfiguration(
    val token: String,
    val featureFlags: Map<String, Boolean>,
)
