/*
 * Implements ValidateUserApi as a direct call to OtpService.validateUser. User id, code and token
 * go in the same order, and the result comes back unchanged.
 */
package app.otp

import analytics.ApiResult
import app.api3.OtpService
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse
import javax.inject.Inject

/**
 * Validates the user against the OTP backend.
 */
class OtpCountUseCaseImpl @Inject constructor(
    private val repository: OtpService
) : ValidateUserApi {
    override suspend fun validateUser(userId: String, code: String, token: String): ApiResult<ValidateUserResponse> =
        repository.validateUser(userId, code, token)
}
