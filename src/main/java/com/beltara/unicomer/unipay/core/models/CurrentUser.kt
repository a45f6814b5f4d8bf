/*
 * Holds a user's identity, contact, document, device and token fields in one serializable value,
 * plus a trimmed two-part name and fixed identifier constants.
 */
package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

/**
 * Every parameter has a default, so CurrentUser() yields empty strings and a null productType;
 * serializing also needs any non-null productType to be Serializable.
 */
data class CurrentUser(
    val userId: String? = "",
    val fullName: String? = "",
    val userName: String? = "",
    val email: String? = "",
    val secondaryEmail: String? = "",
    val dateOfBirth: String? = "",
    val countryId: String? = "",
    val token: String? = "",
    val documentId: String? = "",
    val documentType: String? = "",
    val phoneNumber: String? = "",
    val phoneAreaCode: String? = "",
    val deviceId: String? = "",
    val deviceName: String? = "",
    val type: String? = "",
    var firebaseToken: String? = "",
    @Deprecated("It is not used", ReplaceWith("userId"))
    var customerId: String? = "",
    var creditRequestId: String? = "",
    val firstName: String? = "",
    val lastName: String? = "",
    val salesCustomerId: String? = "",
    val productType: ProductType? = null
) : Serializable {

    /**
     * Trims each part, turns null into empty and always joins with one space: firstName " Ana "
     * with null lastName gives "Ana ".
     */
    val shortFullName: String
        get() = "${firstName?.trim() ?: ""} ${lastName?.trim() ?: ""}"

    companion object {
        const val DOCUMENT_TRN = "f5e52027-ac32-425f-af07-de8be5138146"

        const val NEW = "26353a8f-630e-496d-80e9-907d389dac00"
        const val MIGRATED = "27417edc-f321-4cd6-856d-5d8fe90a7669"
        const val ESTABLISHED = "fc268ca8-915b-4119-9788-7d86c1664f0c"
    }
}
