/*
 * Exposes OtpService.checkUserExists as CheckUserExistsApi. The arguments and the ApiResult pass
 * through untouched, null contacts included.
 */
package app.otp

import analytics.ApiResult
import app.api3.OtpService
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse
import javax.inject.Inject

/**
 * Asks the OTP repository whether a user with these contacts already exists.
 */
class CheckUserExistsService @Inject constructor(
    private val repository: OtpService
) : CheckUserExistsApi {
    override suspend fun run(userId: String, primaryContact: String?, secondaryContact: String?): ApiResult<CheckUserExistsResponse> =
        repository.checkUserExists(userId, primaryContact, secondaryContact)
}
