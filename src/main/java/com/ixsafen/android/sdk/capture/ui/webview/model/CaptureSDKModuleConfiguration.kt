/*
 * Holds one module entry decoded with kotlinx.serialization, mapping the JSON keys type, module
 * and version onto Kotlin properties.
 */
package com.ixsafen.android.sdk.capture.ui.webview.model

import com.ixsafen.android.sdk.capture.internal.util.annotation.InternalIxsafenApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A JSON null for version decodes without error, because moduleVersion is nullable.
 */
@InternalIxsafenApi
@Serializable
internal data class CaptureSDKModuleConfiguration(
        @SerialName("type") val moduleType: String,
        @SerialName("module") val moduleName: String,
        @SerialName("version") val moduleVersion: Int?
)
