/*
 * Credit status reply for a customer's request, where every field is nullable and all but
 * lineDetail default to null, so lineDetail must always be passed when constructing one.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

data class GetDocumentCreditStatusResponse(
    val customerId: String? = null,
    val creditRequestId: String? = null,
    val resultRequest: String? = null,
    val subState: String? = null,
    val cmmAvailable: String? = null,
    val lemAvailable: String? = null,
    val lineDetail: List<LineDetailData>?,
    val lemAvailableFormatted: LemAvailableFormattedData? = null,
)
