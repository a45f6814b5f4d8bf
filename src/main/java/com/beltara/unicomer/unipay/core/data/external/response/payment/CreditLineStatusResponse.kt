/*
 * Pairs an optional shared Header with a non-null Boolean flag as the response body.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Header

data class CreditLineStatusResponse(
    val header: Header?,
    val data: Boolean
)
