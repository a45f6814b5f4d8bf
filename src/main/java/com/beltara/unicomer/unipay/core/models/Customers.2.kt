package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

/**
 * Serialization succeeds only if the runtime List instance is itself serializable.
 */
data class Customers(val customers: List<Customer>) : Serializable
