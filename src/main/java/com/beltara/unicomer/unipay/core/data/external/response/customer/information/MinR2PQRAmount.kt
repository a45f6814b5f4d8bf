/*
 * Describes a minimum amount in the same optional shape, with every field defaulting to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.customer.information

import java.io.Serializable

data class MinR2PQRAmount(
	val name: String? = null,
	val value: String? = null,
	val amount: Double? = null,
	val type: String? = null,
	val locale: String? = null
) : Serializable
