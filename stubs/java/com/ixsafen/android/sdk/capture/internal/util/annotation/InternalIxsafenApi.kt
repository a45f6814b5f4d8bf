// Stand-in for the identity vendor SDK's marker of its internal API (see ../../../Ixsafen.kt), which
// the SDK's web-capture models in the tree carry.
package com.ixsafen.android.sdk.capture.internal.util.annotation

annotation class InternalIxsafenApi
