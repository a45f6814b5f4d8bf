/*
 * Closed set of states for checking whether an email's user exists; only Success carries a
 * response.
 */
package login.email

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse

sealed interface EmailCheckResult {
    object Idle : EmailCheckResult

    object Loading : EmailCheckResult

    data class Success(val data: CheckUserExistsResponse) : EmailCheckResult

    object Failure : EmailCheckResult

    object Empty : EmailCheckResult
}
