/*
 * Implements SendOtpWithPhoneApi over OtpService.sendOtp, the same call for a first send or a
 * repeat. The nullable contacts and the result pass through without change.
 */
package app.otp

import analytics.ApiResult
import app.api3.OtpService
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse
import javax.inject.Inject

/**
 * Sends (or sends again) the OTP for a user, with optional contacts.
 */
class ResendOtpUseCaseImpl @Inject constructor(
    private val repository: OtpService
) : SendOtpWithPhoneApi {
    override suspend fun sendOtpWithPhone(userId: String, primaryContact: String?, secondaryContact: String?): ApiResult<SendOtpResponse> =
        repository.sendOtp(userId, primaryContact, secondaryContact)
}
