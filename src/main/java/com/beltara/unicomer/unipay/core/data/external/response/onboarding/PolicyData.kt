package com.beltara.unicomer.unipay.core.data.external.response.onboarding

import java.io.Serializable

/**
 * Serializable, so any field added here must be serializable as well.
 */
data class PolicyData (
    val slug: String,
    val title: String,
    val version: Double,
    val isRequired: Boolean,
    val updatedAt: String,
    val type: String,
    val text: String,
    var selected: Boolean = false
): Serializable {
    /** A policy with no content yet. */
    constructor() : this("", "", 0.0, false, "", "", "")

    /** Title and description of the screen that shows the policy, when the policy gives them. */
    val screenTitle: String? = null
    val screenDescription: String? = null

    /**
     * Known values for type; type is a plain String, so other values are accepted unchecked.
     */
    companion object {
        const val INFORMED_CONSENT = "InformedConsent"
        const val INFORMED_CONSENT_TO_SHARED_INFORMATION = "InformedConsentToSharedInformation"
        const val TERMS_AND_CONDITIONS = "TermsAndConditions"
    }
}
