/*
 * Pairs an integer id with its Attributes, and AreaCodesResponse holds a list of these.
 */
package com.beltara.unicomer.unipay.core.data.external.response.area_codes

data class Data(
    val id: Int,
    val attributes: Attributes
)
