/*
 * Maps each document type to a capture flow step built by the SDK's step builder. Every type
 * except passport also fixes the capture country.
 */
package app.document.capture

import com.ixsafen.android.sdk.capture.ui.options.FlowStep
import com.ixsafen.android.sdk.capture.ui.options.stepbuilder.DocumentCaptureStepBuilder
import com.ixsafen.android.sdk.capture.utils.CountryCode
import document.DocumentType2 as DocumentType

/**
 * The country string is parsed with CountryCode.valueOf only in the three non-passport branches,
 * so a passport step never reads it.
 */
fun DocumentType.toFlowStep(country: String): FlowStep = when (this) {
    DocumentType.NATIONAL_IDENTITY_CARD ->
        DocumentCaptureStepBuilder.forNationalIdentity()
            .withCountry(CountryCode.valueOf(country))
            .build()
    DocumentType.RESIDENCE_PERMIT ->
        DocumentCaptureStepBuilder.forResidencePermit()
            .withCountry(CountryCode.valueOf(country))
            .build()
    // The country argument is ignored here; the passport step is built with no country.
    DocumentType.PASSPORT ->
        DocumentCaptureStepBuilder.forPassport().build()
    DocumentType.DRIVING_LICENSE ->
        DocumentCaptureStepBuilder.forDrivingLicence()
            .withCountry(CountryCode.valueOf(country))
            .build()
}
