/*
 * Wraps one CustomerDetail so a whole customer travels as a single Serializable value.
 */
package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

data class Customer(val customerDetail: CustomerDetail) : Serializable
