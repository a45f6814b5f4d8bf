package com.beltara.unicomer.unipay.core.models

import util.removeSpacesAndSigns
import com.beltara.unicomer.unipay.core.data.external.request.policiesRequestFromPoliciesData
import com.beltara.unicomer.unipay.core.data.external.response.customer.CustomerDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.CustomerRegister
import com.beltara.unicomer.unipay.core.data.external.response.customer.EmailDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.IdentificationDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.PhoneDetail
import com.beltara.unicomer.unipay.core.data.external.response.customer.UserRegister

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
        customers = listOf(
            CustomerRegister(
                customerDetail = CustomerDetail(
                    consent = countryCodeId,
                    pin = pinPassword.toString(),
                    dateOfBirth = dateOfBirth.toString(),
                    fullName = fullName.toString(),
                    firebaseToken = firebaseToken.toString(),
                    docType = "26353a8f-630e-496d-80e9-907d389dac00",
                    emailRegister = listOf(EmailDetail(email.toString())),
                    identification = listOf(
                        IdentificationDetail(
                            identificationId = documentId.toString(),
                            identificationType = documentType.toString()
                        )
                    ),
                    phoneRegister = listOf(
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
