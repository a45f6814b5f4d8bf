/*
 * Enabled country entry whose defaults, empty strings and a new PhoneParams, allow a no-argument
 * constructor call.
 */
package com.beltara.unicomer.unipay.core.data.external.response

data class EnabledCountryResponse(
    val code: String = "",
    val name: String = "",
    val flag: String = "",
    val location: String = "",
    val expensesPercentageDefault: String = "",
    val phoneParams: PhoneParams = PhoneParams()
)
