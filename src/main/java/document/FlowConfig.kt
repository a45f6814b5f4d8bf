/*
 * Holds one shared, ordered step list: document capture first, then face capture.
 */
package document

import com.ixsafen.android.sdk.capture.ui.options.FlowStep

class FlowConfig {
    companion object {
        val steps: Array<FlowStep> = arrayOf(
            FlowStep.CAPTURE_DOCUMENT,
            FlowStep.CAPTURE_FACE
        )
    }
}
