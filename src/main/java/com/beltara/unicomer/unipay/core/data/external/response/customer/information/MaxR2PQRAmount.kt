/*
 * Describes a maximum amount as text and as a number, with every field optional and defaulting to
 * null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import java.io.Serializable

data class MaxR2PQRAmount(
	val name: String? = null,
	val value: String? = null,
	val amount: Double? = null,
	val type: String? = null,
	val locale: String? = null
) : Serializable
