/*
 * Describes one customer's country, credential, token hash, type and emails, plus optional name,
 * birth date, identification, phones and policies.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

import com.beltara.unicomer.unipay.core.data.external.request.PolicyRequestData

/**
 * Fields from fullName onward default to empty strings or lists, so constructor callers may omit
 * them; email has no default.
 */
data class CustomerDetail(
    val countryId: String,
    val credential: String,
    val tokenHash: String,
    val type: String,
    val email: List<EmailDetail>,
    val fullName: String = "",
    val dateOfBirth: String = "",
    val identification: List<IdentificationDetail> = emptyList(),
    val phone: List<PhoneDetail> = emptyList(),
    val policies: List<PolicyRequestData> = emptyList()
)
