package com.beltara.unicomer.unipay.core.data.external.response.customer

/**
 * Returns one name per entry of documents, in the same order; the receiver is not read.
 */
fun DocumentDetail.getDocumentNames(documents: List<DocumentDetail>): List<String> = documents.map{ document -> document.documentName}
