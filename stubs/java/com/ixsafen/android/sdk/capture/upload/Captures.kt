// Stand-in for the identity vendor SDK's completed captures (see ../Ixsafen.kt): the steps captured.
package com.ixsafen.android.sdk.capture.upload

class Captures(val steps: List<String>)
