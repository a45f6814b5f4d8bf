package com.beltara.unicomer.unipay.core.models

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

import java.io.Serializable

/**
 * Model that represents a user signing up
 */
data class OnBoardingUser(

    var userId: String? = "", // Unique identifier of the user

    var fullName: String? = "", // Full name of the user

    var email: String? = "", // E-Mail address

    var phoneAreaCode: String? = "", // Area code for the phone number

    var fullPhoneNumber: String? = "", // fullPhoneNumber Formatted of the user

    var phoneNumber: String? = "", // Mobile phone number of the user

    var documentId: String? = "", // Documents id (DUI, passport, etc)

    var documentType: String? = "", // Document type (DUI, Passport, and so on)

    var dateOfBirth: String? = "", // Birthday of user

    var pinPassword: String? = "", // PIN to send in the request to create a new user

    var pinPasswordConfirm: String? = "", // PIN confirmation

    val otpCode: String? = "", // OTP to send in the request to create a new user

    var firebaseToken: String? = "", // Firebase token

    var isEmmaStoreUser: Boolean = false, // Check if the user come from Emma Store

    var areaCode: String = "", // Area code

    var prefix: String = "", // Document prefix

    var mask: String = "", // Document mask

    var countryCodeId: String = "", // Country id of user

    var location: String = "", // User location

    var policies: List<PolicyData> = listOf() // List of policies

) : Serializable
