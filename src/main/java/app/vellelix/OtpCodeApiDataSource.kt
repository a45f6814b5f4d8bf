/*
 * Implements OtpApi by forwarding each call to OtpApiService inside
 * CoroutineRunner.executeWithContext on the injected IO dispatcher, so callers receive an
 * ApiResult instead of a raw response. Most methods pass their arguments through as given, while
 * resendOtp supplies fixed values for the optional ones. No state is kept between calls, so the
 * methods can be called in any order and from several coroutines.
 */
package app.vellelix

import analytics.ApiResult
import analytics.CoroutineRunner
import app.api2.OtpApi
import kotlinx.coroutines.CoroutineDispatcher
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse
import di.providers.IoDispatcher
import javax.inject.Inject

class OtpCodeApiDataSource @Inject constructor(
    private val otpCodeApi: OtpApiService,
    private val safeApiRequest: CoroutineRunner,
    @IoDispatcher private val coroutineDispatcher: CoroutineDispatcher
) :
    OtpApi {

    override suspend fun validateUser(
        documentType: String, documentNumber: String, tokenPush: String
    ): ApiResult<ValidateUserResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            otpCodeApi.validateUser(documentType, documentNumber, tokenPush)
        }
    }

    override suspend fun sendOtp(
        userName: String, role: String?, phoneNumber: String?
    ): ApiResult<SendOtpResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // The phone number is passed before the role here, the reverse of this method's own
            // parameter order, so a change to either signature must keep the positions matched.
            otpCodeApi.sendOtpCreateUser(userName, phoneNumber, role)
        }
    }

    override suspend fun sendOtpToChannel(
        userName: String, codeType: String, newPin: String?, otp: String?
    ): ApiResult<SendOtpResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Backed by the service's validateOtp call; newPin and otp are forwarded unchanged,
            // including null.
            otpCodeApi.validateOtp(userName, codeType, newPin, otp)
        }
    }

    override suspend fun checkUserExists(
        userName: String, codeType: String?, newPin: String?
    ): ApiResult<CheckUserExistsResponse> = safeApiRequest.executeWithContext(coroutineDispatcher) {
        // Written as an expression body, but it wraps the call the same way as the other methods.
        otpCodeApi.checkUserExists(userName, codeType, newPin)
    }

    override suspend fun sendOtpForUser(
        userName: String,
        templateCode: String,
    ): ApiResult<SendOtpResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            otpCodeApi.sendTemplateOtp(userName, templateCode)
        }
    }

    override suspend fun resendOtp(userName: String): ApiResult<SendOtpResponse> {
        return safeApiRequest.executeWithContext(coroutineDispatcher) {
            // Same endpoint as user creation, with the optional arguments left at their defaults
            otpCodeApi.sendOtpCreateUser(userName, "email", null)
        }
    }
}
