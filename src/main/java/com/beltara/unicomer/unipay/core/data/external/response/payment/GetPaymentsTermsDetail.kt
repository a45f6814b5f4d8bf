/*
 * Holds one payment-terms entry whose fields are all optional, and turns it into a Details object.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class GetPaymentsTermsDetail(
        val name: String? = null,
        val value: String? = null,
        val amount: Double? = null,
        val type: String? = null,
        val locale: String? = null
) {
    /**
     * Copies name into both name and code; type and locale are dropped.
     */
    fun parseToDetailsResponse():Details{
        return Details(
                name = name,
                code = name,
                value = value,
                amount = amount
        )
    }
}
