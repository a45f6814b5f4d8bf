// Stand-in for the identity vendor SDK's document capture step (see ../../../Ixsafen.kt): the
// document kind and its issuing country.
package com.ixsafen.android.sdk.capture.ui.options.stepbuilder

import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.utils.CountryCode

class DocumentCaptureStepBuilder private constructor(private val kind: String) {
    private var country: CountryCode? = null

    fun withCountry(country: CountryCode) = apply { this.country = country }

    fun build(): FlowStep = DocumentStep(listOfNotNull("CAPTURE_DOCUMENT", kind, country?.name).joinToString(":"))

    private class DocumentStep(name: String) : FlowStep(name)

    companion object {
        @JvmStatic fun forNationalIdentity() = DocumentCaptureStepBuilder("national_identity_card")
        @JvmStatic fun forResidencePermit() = DocumentCaptureStepBuilder("residence_permit")
        @JvmStatic fun forPassport() = DocumentCaptureStepBuilder("passport")
        @JvmStatic fun forDrivingLicence() = DocumentCaptureStepBuilder("driving_licence")
    }
}
