package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

/**
 * This type represents details that enable the Web SDK to use one of the classic, versioned tasks
 * Corresponds to the OS tasks that you usually include
 */
@Serializable
data class CaptureSDKOS(
    /**
     * Version of SDK that is used
     */
    val version: String,
)
