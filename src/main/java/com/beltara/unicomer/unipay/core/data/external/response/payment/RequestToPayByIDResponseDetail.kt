/*
 * Request-to-pay data with a Header reused from the credit questions package, both nullable.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

import com.beltara.unicomer.unipay.core.data.external.response.credit.questions.Header

data class RequestToPayByIDResponseDetail(
    val data: RequestToPayResponseData? = null,

    val header: Header?=null
)
