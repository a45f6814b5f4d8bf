/*
 * Groups three phone strings, each defaulted so it builds with no arguments.
 */
package com.beltara.unicomer.unipay.core.data.external.response

data class PhoneParams(
    val areaCode: String = "",
    val prefix: String = "",
    val mask: String = ""
)
