/*
 * Maps a policy identifier string to a PolicyType, then to four string resource IDs shown in
 * order: header, title, body and footer. Unmatched identifiers fall back to UNKNOWN, which reuses
 * the privacy policy header and title with its own body.
 */
package com.beltara.unicomer.unipay.core.models.onboarding

import com.beltara.unicomer.unipay.core.R as AppResources

/**
 * Compares the raw string with each constant's value by exact, case-sensitive equality, so any
 * other spelling yields UNKNOWN.
 */
fun getPolicyType(value: String): PolicyType = when (value) {
    PolicyType.TERMS_AND_CONDITIONS.value -> PolicyType.TERMS_AND_CONDITIONS
    PolicyType.INFORMED_CONSENT.value -> PolicyType.INFORMED_CONSENT
    PolicyType.PRIVACY_POLICY.value -> PolicyType.PRIVACY_POLICY
    PolicyType.SHARE_INFORMATION.value -> PolicyType.SHARE_INFORMATION
    else -> PolicyType.UNKNOWN
}

/**
 * Takes the raw identifier, not a PolicyType, and resolves it through getPolicyType. Consent-style
 * policies use the consent header and title, while the others use the policy header.
 */
fun getPolicyText(policyType: String): List<Int> = when (getPolicyType(policyType)) {
    PolicyType.TERMS_AND_CONDITIONS -> listOf(
        AppResources.string.policyHeader,
        AppResources.string.termsAndConditionsTitle,
        AppResources.string.termsAndConditionsBody,
        AppResources.string.policyFooter,
    )

    PolicyType.INFORMED_CONSENT -> listOf(
        AppResources.string.consentHeader,
        AppResources.string.consentTitle,
        AppResources.string.informedConsentBody,
        AppResources.string.policyFooter,
    )

    PolicyType.PRIVACY_POLICY -> listOf(
        AppResources.string.policyHeader,
        AppResources.string.privacyPolicyTitle,
        AppResources.string.privacyPolicyBody,
        AppResources.string.policyFooter,
    )

    PolicyType.SHARE_INFORMATION -> listOf(
        AppResources.string.consentHeader,
        AppResources.string.consentTitle,
        AppResources.string.shareInformationBody,
        AppResources.string.policyFooter,
    )

    PolicyType.UNKNOWN -> listOf(
        AppResources.string.policyHeader,
        AppResources.string.privacyPolicyTitle,
        AppResources.string.unknownPolicyBody,
        AppResources.string.policyFooter,
    )

    else -> emptyList()
}
