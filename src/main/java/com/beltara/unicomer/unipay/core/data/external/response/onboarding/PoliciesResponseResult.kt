/*
 * Holds the list of PolicyData entries nested inside PoliciesResponse.
 */
package com.beltara.unicomer.unipay.core.data.external.response.onboarding

data class PoliciesResponseResult(
    val data: List<PolicyData>
)
