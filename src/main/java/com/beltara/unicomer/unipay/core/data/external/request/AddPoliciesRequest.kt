/*
 * Holds one policy acceptance, with its slug, version, type and agent, as request data.
 */
package com.beltara.unicomer.unipay.core.data.external.request

data class AddPoliciesRequest(
    val slug: String,
    val version: Double,
    val accept: Boolean,
    val updatedAt: String,
    val typePolicies: String,
    val agent: String
)
