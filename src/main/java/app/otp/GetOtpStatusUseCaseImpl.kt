/*
 * Implements SendOtpApi by calling OtpService.resendOtp with the user id alone. The result comes
 * back as it is, with no retry or mapping.
 */
package app.otp

import analytics.ApiResult
import app.api3.OtpService
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse
import javax.inject.Inject

/**
 * Sends the OTP again to the user's default channel.
 */
class GetOtpStatusUseCaseImpl @Inject constructor(
    private val repository: OtpService
) : SendOtpApi {
    override suspend fun sendOtp(userId: String): ApiResult<SendOtpResponse> =
        repository.resendOtp(userId)
}
