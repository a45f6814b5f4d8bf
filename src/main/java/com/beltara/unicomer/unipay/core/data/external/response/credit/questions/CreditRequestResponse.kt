/*
 * Reply holding CreditRequestResponseData, Header and Page, each nullable and null by default.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.questions

data class CreditRequestResponse (
    val data: CreditRequestResponseData? = null,
    val header: Header? = null,
    val page: Page? = null
)
