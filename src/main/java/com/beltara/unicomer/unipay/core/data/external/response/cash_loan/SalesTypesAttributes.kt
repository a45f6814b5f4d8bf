/*
 * Carries the single transactionChannelKey attribute that Gson maps for each sales type.
 */
package com.beltara.unicomer.unipay.core.data.external.response.cash_loan

data class SalesTypesAttributes(
    val transactionChannelKey: String
)
