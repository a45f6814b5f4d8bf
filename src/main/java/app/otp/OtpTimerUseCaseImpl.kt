/*
 * Implements SendOtpWithSessionApi by forwarding to OtpService.sendOtpForUser. The sessionId goes
 * through as the second argument, and either contact may be null.
 */
package app.otp

import analytics.ApiResult
import app.api3.OtpService
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse
import javax.inject.Inject

/**
 * Sends the OTP for a user on a channel, with optional contacts.
 */
class OtpTimerUseCaseImpl @Inject constructor(
    private val repository: OtpService
) : SendOtpWithSessionApi {
    override suspend fun sendOtpWithSession(userId: String, sessionId: String, primaryContact: String?, secondaryContact: String?): ApiResult<SendOtpResponse> =
        repository.sendOtpForUser(userId, sessionId, primaryContact, secondaryContact)
}
