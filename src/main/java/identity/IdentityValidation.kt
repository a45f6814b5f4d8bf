/*
 * The private constructor keeps the outer class from being built, so it only names the Result
 * type.
 */
package identity

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.PolicyData

/** The identity validation's consent step (BiometricPoliciesFragment). */
class IdentityValidation private constructor() {
    /** How loading the policies to accept ended. */
    sealed class Result {
        /**
         * Holds the policies the consent step shows; an answer with no policies is ApiFailure, not
         * an empty Success.
         */
        data class Success(val data: List<PolicyData>) : Result()

        object NetworkFailure : Result()

        /** The backend refused the call or answered without policies. */
        object ApiFailure : Result()

        /** The load was stopped before it ended (its screen went away). */
        object Cancelled : Result()
    }
}
