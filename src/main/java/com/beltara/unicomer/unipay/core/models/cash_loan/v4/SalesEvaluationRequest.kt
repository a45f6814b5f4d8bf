/*
 * Carries the inputs for a cash-loan sales evaluation (customer identity, delivery choice, pricing
 * terms and product lines) as one immutable value.
 */
package com.beltara.unicomer.unipay.core.models.cash_loan.v4

import com.beltara.unicomer.unipay.core.models.cash_loan.DisbursementDetails
import com.beltara.unicomer.unipay.core.models.cash_loan.ProductData

/**
 * Callers must pass customerId, customerType, identificationId, identificationType, requestId,
 * term and totalPrice, since only these lack defaults, though the last three may be null.
 * processType and productTypeKey default to the same string, and productDetail defaults to a
 * single ProductData built with its own defaults.
 */
data class SalesEvaluationRequest(
    val customerId: Int,
    val customerType: String,
    val delivery: Boolean = false,
    val deliveryAddress: DeliveryAddress? = null,
    val depositAmount: Int? = 0,
    val disbursementDetails: DisbursementDetails? = null,
    val fee: Double? = null,
    val feeDetail: DetailFeeList? = null,
    val gracePeriod: Double? = null,
    val identificationId: String,
    val identificationType: String,
    val interest: Double? = null,
    val invoiceNumber: String? = null,
    val processType: String = "745c8bef-8ae2-481f-af23-7303df3d22a6",
    val productDetail: List<ProductData> = listOf(ProductData()),
    val productTypeKey: String = "745c8bef-8ae2-481f-af23-7303df3d22a6",
    val productsAmount: Int? = 0,
    val promotion: String? = null,
    val requestId: String?,
    val storeId: String? = null,
    val term: Int?,
    val totalPrice: Int?,
    val salePerson: String = "0",
    val personPep: String = "0"
)
