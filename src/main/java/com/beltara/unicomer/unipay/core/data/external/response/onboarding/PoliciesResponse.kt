/*
 * Outer wrapper whose response field holds the PoliciesResponseResult with the policy list.
 */
package com.beltara.unicomer.unipay.core.data.external.response.onboarding

data class PoliciesResponse(
    val response: PoliciesResponseResult
)
