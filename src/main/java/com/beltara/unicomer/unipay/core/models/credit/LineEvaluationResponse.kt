/*
 * Wraps exactly one non-null CreditRequest under a field named data.
 */
package com.beltara.unicomer.unipay.core.models.credit

import com.beltara.unicomer.unipay.core.data.external.response.common.CreditRequest

data class LineEvaluationResponse(val data: CreditRequest)
