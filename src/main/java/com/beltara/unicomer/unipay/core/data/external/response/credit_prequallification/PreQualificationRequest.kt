package com.beltara.unicomer.unipay.core.data.external.response.credit_prequallification

import analytics.BirthdayFormatter
import com.beltara.unicomer.unipay.core.models.CurrentUser

/**
 * Builds a new request from the user alone; a missing document id or type is sent as an empty
 * string, never null.
 */
fun PreQualificationRequest.fromCurrentUser(currentUser: CurrentUser) = PreQualificationRequest(
    BirthdayFormatter.instance.format(currentUser.dateOfBirth),
    currentUser.documentId ?: "",
    currentUser.documentType ?: ""
)
