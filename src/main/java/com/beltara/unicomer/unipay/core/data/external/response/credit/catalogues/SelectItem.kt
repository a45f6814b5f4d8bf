/*
 * One selectable key and value pair, with an optional extra value.
 */
package com.beltara.unicomer.unipay.core.data.external.response.credit.catalogues

data class SelectItem(val key: String, val value: String, val additionalValue1: String? = null)
