// Stand-in for the identity vendor SDK's issuing countries (see ../Ixsafen.kt): the countries the
// app serves.
package com.ixsafen.android.sdk.capture.utils

enum class CountryCode { SV, GT, HN, NI, CR, PA, JM }
