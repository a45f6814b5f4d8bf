// Stand-in for the identity vendor SDK's capture steps (see ../../Ixsafen.kt).
package com.ixsafen.android.sdk.capture.ui.options

open class FlowStep protected constructor(private val name: String) {
    override fun toString() = name

    companion object {
        @JvmField val CAPTURE_DOCUMENT = FlowStep("CAPTURE_DOCUMENT")
        @JvmField val CAPTURE_FACE = FlowStep("CAPTURE_FACE")
    }
}
