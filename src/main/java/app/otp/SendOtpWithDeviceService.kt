/*
 * Implements SendOtpWithDeviceApi through OtpService.sendOtpByCode. The deviceId becomes that
 * call's second argument, and the ApiResult comes back unchanged.
 */
package app.otp

import analytics.ApiResult
import app.api3.OtpService
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse
import javax.inject.Inject

/**
 * Sends an OTP through the given channel code.
 */
class SendOtpWithDeviceService @Inject constructor(
    private val repository: OtpService
) : SendOtpWithDeviceApi {
    override suspend fun sendOtpWithDevice(userId: String, deviceId: String): ApiResult<SendOtpResponse> =
        repository.sendOtpByCode(userId, deviceId)
}
