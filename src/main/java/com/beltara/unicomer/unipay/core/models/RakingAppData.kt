/*
 * Both flags default to false, and the next show date is kept as an optional, unparsed string.
 */
package com.beltara.unicomer.unipay.core.models

data class RakingAppData(
    val userRateApp: Boolean = false,
    val isDialogShowed: Boolean = false,
    val nextDateToShow: String? = null
)
