/*
 * Pairs a searched identification type and id with their status; every field is non-null, and the
 * whole response is serializable as one value.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import java.io.Serializable

data class SearchUserStatusResponse(
    val identificationType: String,
    val identificationId: String,
    val status: SUSBody
) : Serializable
