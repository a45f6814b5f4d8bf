/*
 * Turns a customer lookup result into the app's user models. Each mapper reads only the first
 * customer and, within it, only the first identification and phone entry. An email is picked
 * either as the first entry or as the first entry flagged principal. Missing data gives null,
 * except in fields built with toString(), which get the text "null" instead.
 */
package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

data class Customers(val customers: List<Customer>) : Serializable

fun Customers.toCurrentUser(): CurrentUser {
    // An empty list leaves customer null, so every field below resolves to null or the text
    // "null".
    val customer = customers.firstOrNull()
    val customerDetail = customer?.customerDetail
    // Here email is the first entry whatever its flag, while secondaryEmail is the first entry
    // marked principal; for example, entries [A, B(principal)] give email A and secondaryEmail B.
    val currentUser = CurrentUser(
        userId = customerDetail?.id.toString(),
        fullName = customerDetail?.fullName,
        email = customerDetail?.email?.firstOrNull()?.emailDetail.toString(),
        secondaryEmail = customer?.customerDetail?.email?.firstOrNull { it?.principal == true }?.emailDetail,
        documentId = customerDetail?.identification?.firstOrNull()?.identificationId,
        documentType = customerDetail?.identification?.firstOrNull()?.identificationType,
        phoneNumber = customerDetail?.phone?.firstOrNull()?.phoneNumber,
        phoneAreaCode = customerDetail?.phone?.firstOrNull()?.phoneAreaCode,
        dateOfBirth = customerDetail?.dateOfBirth,
        type = customerDetail?.type,
        firstName = customerDetail?.firstName,
        lastName = customerDetail?.lastName,
        salesCustomerId = customer?.customerDetail?.salesCustomerId
    )
    return currentUser
}

fun Customers.toOnboardingUser(): OnBoardingUser {
    val customer = customers.firstOrNull()
    val customerDetail = customer?.customerDetail
    // Unlike toCurrentUser, email here is the principal entry, and becomes the text "null" when no
    // entry is flagged.
    val onBoardingUser = OnBoardingUser(
        fullName = customerDetail?.fullName,
        email = customerDetail?.email?.firstOrNull { it?.principal == true }?.emailDetail.toString(),
        phoneNumber = customerDetail?.phone?.firstOrNull()?.phoneNumber,
        documentId = customerDetail?.identification?.firstOrNull()?.identificationId,
        dateOfBirth = customer?.customerDetail?.dateOfBirth,
    )
    return onBoardingUser
}
/**
 * Same mapping as Customers.toCurrentUser but on a bare list, tagging the result with productType;
 * here secondaryEmail also becomes the text "null" when no entry is principal.
 */
fun List<Customer>.toCurrentUser(productType: ProductType): CurrentUser {
    val customer = this.firstOrNull()
    val customerDetail = customer?.customerDetail
    val currentUser = CurrentUser(
        userId = customerDetail?.id.toString(),
        fullName = customerDetail?.fullName,
        email = customerDetail?.email?.firstOrNull()?.emailDetail.toString(),
        secondaryEmail = customer?.customerDetail?.email?.firstOrNull { it?.principal == true }?.emailDetail.toString(),
        documentId = customerDetail?.identification?.firstOrNull()?.identificationId,
        documentType = customerDetail?.identification?.firstOrNull()?.identificationType,
        phoneNumber = customerDetail?.phone?.firstOrNull()?.phoneNumber,
        phoneAreaCode = customerDetail?.phone?.firstOrNull()?.phoneAreaCode,
        dateOfBirth = customerDetail?.dateOfBirth,
        type = customerDetail?.type,
        firstName = customerDetail?.firstName,
        lastName = customerDetail?.lastName,
        salesCustomerId = customerDetail?.salesCustomerId,
        productType = productType
    )
    return currentUser
}
