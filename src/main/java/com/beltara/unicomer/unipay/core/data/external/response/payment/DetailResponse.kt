/*
 * Pairs a required DetailHeader with a required DetailData body; neither can be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class DetailResponse(
    val header: DetailHeader,
    val data: DetailData
)
