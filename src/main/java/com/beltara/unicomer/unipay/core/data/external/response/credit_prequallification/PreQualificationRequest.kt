/*
 * Serializable request of age, document number and document type, each defaulting to empty, that
 * can be filled from a CurrentUser.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification

import analytics.BirthdayFormatter
import com.beltara.unicomer.unipay.core.models.CurrentUser
import java.io.Serializable

data class PreQualificationRequest(
    val age: String = "",
    val documentNumber: String = "",
    val typeDocument: String = ""
) : Serializable

/**
 * Ignores the receiver; null document fields become empty strings.
 */
fun PreQualificationRequest.fromCurrentUser(currentUser: CurrentUser) = PreQualificationRequest(
    BirthdayFormatter.instance.formatBirthday(currentUser.dateOfBirth),
    currentUser.documentId ?: "",
    currentUser.documentType ?: ""
)
