/*
 * Pairs a list of Payment entries with a Header, and either may be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Header

data class Payments(
        val data: List<Payment>? = null,
        val header: Header? = null)
