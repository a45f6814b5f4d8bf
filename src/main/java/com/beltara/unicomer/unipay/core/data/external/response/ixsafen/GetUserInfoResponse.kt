/*
 * Holds a user-info reply: the onboarding state and credit request are required, while the Ixsafen
 * status and customer list may be null.
 */
package com.beltara.unicomer.unipay.core.data.external.response.ixsafen

import com.beltara.unicomer.unipay.core.data.external.response.common.CreditRequest
import com.beltara.unicomer.unipay.core.models.Customer
import java.io.Serializable

data class GetUserInfoResponse(
    val onboardingProcess: OnboardingProcess,
    val ixsafen: IxsafenStatus?,
    val creditRequest: CreditRequest,
    val customers: List<Customer>?
) : Serializable
