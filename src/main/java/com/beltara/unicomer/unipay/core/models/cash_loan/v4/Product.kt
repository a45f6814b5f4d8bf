/*
 * Holds one cash-loan product's data; every field is nullable and defaults to null, so a product
 * can be built from any subset of values.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails

/**
 * As a data class, equality, hashing and copy() use all eight constructor properties.
 */
data class Product(
    val productName: String? = null,
    val disbursementDetails: DisbursementDetails? = null,
    val fee: DetailFeeList? = null,
    val gracePeriod: Int? = null,
    val interestRate: Double? = null,
    val productSlug: String? = null,
    val termLimits: TermLimits? = null,
    val terms: List<TermInstallment>? = null,
)
