package com.ixsafen.hosted.web.module.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * This type represents details that enable the Web SDK to use one of the studio tasks
 */
@Serializable
data class CaptureSDKStudio(
    /**
     * Workflow Run ID
     */
    val workflowRunId: String,

    /**
     * Task
     */
    val task: CaptureSDKStudioTask,

    /**
     * Configuration
     */
    val configuration: JsonObject,
)
