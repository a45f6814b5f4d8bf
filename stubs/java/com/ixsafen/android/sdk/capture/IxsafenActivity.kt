// Stand-in for the identity vendor SDK's capture screens (camera, documents, face), which need a
// device and the vendor's server. It is started for a result by Ixsafen's client; whoever drives it
// (a person, or a test through the activity result) answers RESULT_OK when the capture completed,
// RESULT_CANCELED when the user left, or EXTRA_ERROR with the error's message.
package com.ixsafen.android.sdk.capture

import android.app.Activity
import android.os.Bundle

class IxsafenActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No camera here: the flow ends as the user leaving it.
        setResult(RESULT_CANCELED)
        finish()
    }

    companion object {
        const val EXTRA_TOKEN = "ixsafen.sdk_token"
        const val EXTRA_THEME = "ixsafen.theme"
        const val EXTRA_STEPS = "ixsafen.steps"
        const val EXTRA_ERROR = "ixsafen.error"
    }
}
