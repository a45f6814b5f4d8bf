/*
 * Records whether a policy, named by slug, type and version, is accepted.
 */
package com.beltara.unicomer.unipay.core.data.external.request

data class PolicyRequestData(
    val accept: Boolean,
    val slug: String,
    val typePolicies: String,
    val updatedAt: String,
    val version: Double
)
