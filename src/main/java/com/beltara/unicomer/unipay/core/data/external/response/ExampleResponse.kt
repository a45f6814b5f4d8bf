/*
 * Wraps one required string payload and can be passed as Serializable.
 */
package com.beltara.unicomer.unipay.core.data.external.response

import java.io.Serializable

data class ExampleResponse(val data: String) : Serializable
