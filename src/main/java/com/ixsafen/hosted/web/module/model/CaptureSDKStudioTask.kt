package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable

/**
 * This type represents details for studio task
 */
@Serializable
data class CaptureSDKStudioTask(
    /**
     * Task definition ID
     */
    val taskDefinitionId: String,

    /**
     * Task ID
     */
    val taskId: String,
)
