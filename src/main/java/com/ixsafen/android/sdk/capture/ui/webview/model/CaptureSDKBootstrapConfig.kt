/*
 * Serializable bundle of client, SDK and module configuration; none of the three properties has a
 * default, so decoding requires each one.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import kotlinx.serialization.Serializable

@Serializable
internal data class CaptureSDKBootstrapConfig(
    val clientConfiguration: CaptureSDKClientConfiguration,
    val configuration: CaptureSDKConfiguration,
    val module: CaptureSDKModuleConfiguration,
)
