/*
 * Only a namespace: the private constructor allows no instances, and PoliciesResult is its one
 * member.
 */
package viewmodel

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

/** The biometric login's screens: the result of a policies load that they hand to the fragment. */
class BiometricViewModel private constructor() {
    /**
     * Because the class is sealed, a when over it covers Loading, Success, Error and Unauthorized
     * without an else branch.
     */
    sealed class PoliciesResult {
        object Loading : PoliciesResult()

        data class Success(val data: List<PolicyData>) : PoliciesResult()

        data class Error(val message: String) : PoliciesResult()

        object Unauthorized : PoliciesResult()
    }
}
