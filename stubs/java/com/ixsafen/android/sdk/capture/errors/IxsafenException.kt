// Stand-in for the identity vendor SDK's error type (see ../Ixsafen.kt).
package com.ixsafen.android.sdk.capture.errors

class IxsafenException(message: String) : Exception(message)
