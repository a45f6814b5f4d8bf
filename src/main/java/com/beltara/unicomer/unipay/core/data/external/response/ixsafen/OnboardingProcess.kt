/*
 * Serializable holder for a single, non-null onboarding status string.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import java.io.Serializable

data class OnboardingProcess(
    val status: String
) : Serializable
