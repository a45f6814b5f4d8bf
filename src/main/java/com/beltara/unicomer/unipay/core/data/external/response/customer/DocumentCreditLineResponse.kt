package com.beltara.unicomer.unipay.core.data.external.response.customer

import Kd.c_2

/**
 * response has no default and must always be supplied.
 */
data class DocumentCreditLineResponse(
    @c_2("response")
    val response: ResponseDocumentCreditLine
)
