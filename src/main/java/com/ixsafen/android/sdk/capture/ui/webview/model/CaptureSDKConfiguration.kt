/*
 * Serializable pair of a translation map and a theme, nested in the bootstrap config that gets
 * encoded to JSON.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi

import kotlinx.serialization.Serializable

@InternalIxsafenApi
@Serializable
data class CaptureSDKConfiguration(
    val translations: Map<String, String>,
    val theme: CaptureSDKTheme,
)
