/*
 * Serializable platform and version strings; neither has a default, so decoding fails if either
 * one is absent.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.serialization.Serializable

@InternalIxsafenApi
@Serializable
internal data class CaptureSDKContext(
    val platform: String,
    val version: String,
)
