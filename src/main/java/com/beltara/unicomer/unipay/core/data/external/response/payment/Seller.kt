/*
 * Holds seller and branch identifiers and names; every field is nullable and defaults to null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.payment

data class Seller(
    val sellerId: String? = null,
    val sellerName: String? = null,
    val branchSellerCode: String? = null,
    val branchSellerName: String? = null,
)
