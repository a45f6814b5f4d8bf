/*
 * Sorts a credit request's documents into lists to sign, not to sign and already signed.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer

/**
 * Only documentsSigned may be absent and defaults to null.
 */
data class DataDocumentCreditLine(
    val requestId: String,
    val creditRequestId: String,
    val documentsToSign: MutableList<DocumentDetail>,
    val documentsNotSign: MutableList<DocumentDetail>,
    val documentsSigned: MutableList<DocumentDetail>? = null
)
