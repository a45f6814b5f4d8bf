/*
 * Wraps a list of Data entries, each pairing an id with Attributes.
 */
package com.beltara.unicomer.unipay.core.data.external.response.area_codes

data class AreaCodesResponse(
    val data: List<Data>
)
