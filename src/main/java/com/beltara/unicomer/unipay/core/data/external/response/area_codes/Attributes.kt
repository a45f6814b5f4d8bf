/*
 * Holds four non-null strings for each entry: areaCode, text, prefix and emoji.
 */
package com.beltara.unicomer.unipay.core.data.external.response.area_codes

data class Attributes(
    val areaCode: String,
    val text: String,
    val prefix: String,
    val emoji: String
)
