/*
 * Four required credit-request strings; implementing Serializable allows Java object serialization
 * of instances.
 */
package com.beltara.unicomer.unipay.core.data.external.response.common

import java.io.Serializable

data class CreditRequest (
        val customerId:String,
        val creditRequestId:String,
        val resultRequest:String,
        val subStatus:String
): Serializable
