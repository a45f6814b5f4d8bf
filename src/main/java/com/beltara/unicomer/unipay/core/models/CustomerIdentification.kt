/*
 * One identification number paired with a type, which defaults to a fixed identifier string.
 */
package com.beltara.unicomer.unipay.core.models

import java.io.Serializable

data class CustomerIdentification(
    val identificationId: String?,
    val identificationType: String? = "f5e52027-ac32-425f-af07-de8be5138146"
) : Serializable
