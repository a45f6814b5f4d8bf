package com.beltara.unicomer.unipay.core.models

import app.ui.util.removeSpacesAndSigns
import com.beltara.unicomer.unipay.core.data.external.request.policiesRequestFromPoliciesData
import com.beltara.unicomer.unipay.core.data.external.response.customer.CustomerDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.CustomerRegister
import com.beltara.unicomer.unipay.core.data.external.response.customer.EmailDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.IdentificationDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.PhoneDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister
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

/**
 * Only these five fields are copied, and secondaryEmail reuses email.
 */
fun OnBoardingUser.toCurrentUser(): CurrentUser {
    return CurrentUser(
        userId = userId,
        email = email,
        secondaryEmail = email,
        documentId = documentId,
        documentType = documentType,
    )
}

/**
 * This builds exactly one customer. Nullable fields go through toString, so a missing value is
 * sent as the text "null". consent carries countryCodeId. docType and phoneType are fixed
 * identifiers rather than user input. The phone number passes through removeSpacesAndSigns before
 * it is sent.
 */
fun OnBoardingUser.toUserRegister(): UserRegister {
    return UserRegister(
        customer = listOf(
            CustomerRegister(
                customerDetail = CustomerDetail(
                    countryId = countryCodeId,
                    credential = pinPassword.toString(),
                    dateOfBirth = dateOfBirth.toString(),
                    fullName = fullName.toString(),
                    tokenHash = firebaseToken.toString(),
                    type = "26353a8f-630e-496d-80e9-907d389dac00",
                    email = listOf(EmailDetail(email.toString())),
                    identification = listOf(
                        IdentificationDetail(
                            identificationId = documentId.toString(),
                            identificationType = documentType.toString()
                        )
                    ),
                    phone = listOf(
                        PhoneDetail(
                            phoneAreaCode = areaCode,
                            phoneNumber = phoneNumber.toString().removeSpacesAndSigns(),
                            phoneType = "9a2632aa-f2d4-4356-b0c6-05bfb34ad550"
                        )
                    ),
                    policies = policiesRequestFromPoliciesData(policies)
                )
            )
        )
    )
}
