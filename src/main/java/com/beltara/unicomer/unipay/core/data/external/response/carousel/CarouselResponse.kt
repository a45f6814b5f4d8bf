/*
 * Holds four non-null plain strings: title, message, video and json.
 */
package com.beltara.unicomer.unipay.core.data.external.response.carousel

data class CarouselResponse(
    val title: String,
    val message: String,
    val video:String,
    val json:String
)
