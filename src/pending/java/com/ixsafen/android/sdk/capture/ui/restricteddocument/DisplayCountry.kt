/*
 * Wraps a CountryCode in a Parcelable holder for the restricted-document screens, and asks the
 * wrapped code for the display name.
 */
package com.ixsafen.android.sdk.capture.ui.restricteddocument

import android.os.Parcelable

import com.ixsafen.android.sdk.capture.utils.CountryCode

import kotlinx.parcelize.Parcelize

/**
 * UI-only wrapper around a [CountryCode]; instances are created through [from].
 */
@Parcelize
internal class DisplayCountry private constructor(
    val countryCode: CountryCode,
) : Parcelable {

    fun getDisplayName() = countryCode.getDisplayName()

    /**
     * Zero tells Parcelable that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        internal fun from(countryCode: CountryCode) = DisplayCountry(countryCode)
    }
}
