/*
 * Maps each policy to a request entry, field for field, keeping the input order. An empty list
 * gives an empty list.
 */
package com.beltara.unicomer.unipay.core.data.external.request

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

/**
 * This simply delegates to createPoliciesRequestData.
 */
fun policiesRequestFromPoliciesData(list: List<PolicyData>) = createPoliciesRequestData(list)

fun createPoliciesRequestData(list: List<PolicyData>): List<PolicyRequestData> {
    return list.map { policyData : PolicyData ->
        PolicyRequestData(
            policyData.selected,
            policyData.slug,
            policyData.type,
            policyData.updatedAt,
            policyData.version
        )
    }
}
