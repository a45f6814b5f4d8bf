/*
 * Pairs JSON text with a flag telling whether the information is complete.
 */
package com.beltara.unicomer.unipay.core.models.credit

data class WebViewJsonObject(val textJson: String, val completeInformation : Boolean)
