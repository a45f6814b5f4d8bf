/*
 * policy builds a NavDirections whose action id leads to the policy screen. Its bundle carries the
 * PolicyData and the PolicyOrigin under the keys policyData and origin.
 */
package com.beltara.unicomer.unipay.onboarding.registration.biometricPolicies

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData
import com.beltara.unicomer.unipay.core.models.enums.PolicyOrigin
import com.beltara.unicomer.unipay.onboarding.R

/** The consent's way to the policy screen (PolicyFragment), with the policy and where it is opened from. */
object PolicyDirections {
    fun policy(policyData: PolicyData, origin: PolicyOrigin): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.action_biometricPolicies_to_policy
        // The receiving side reads the values back by these same keys. bundleOf throws
        // IllegalArgumentException for a value type it cannot store.
        override val arguments = bundleOf("policyData" to policyData, "origin" to origin)
    }
}
