/*
 * Adapts an OtpCodeApiDataSource to the OtpService interface, so the onboarding steps reach the
 * remote source: validating a user, checking whether one exists, and sending or resending one-time
 * codes. Each method forwards its arguments in the same order and returns the data source's
 * ApiResult unchanged. Nothing here keeps state, caches, retries or maps errors, so the caller
 * handles success and failure. No call order is enforced here.
 */
package app.data.repository

import analytics.ApiResult
import app.api3.OtpService
import app.vellelix.OtpCodeApiDataSource
import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse
import javax.inject.Inject

/**
 * Onboarding Repository Implementation
 * 
 * Purpose: Implements repository pattern for onboarding operations
 * Layer: Data Layer
 * Dependencies: OtpCodeApiDataSource
 * 
 * This repository handles all onboarding-related operations including
 * OTP code operations
 * 
 * @property remoteDataSource OTP code API data source
 */
class OnboardingRepositoryImpl @Inject constructor(
    private val remoteDataSource: OtpCodeApiDataSource
) : OtpService {
    
    /**
     * Unlike the other lookups here, document number and phone number are non-null, so callers
     * must have both before validating.
     */
    override suspend fun validateUser(
        documentType: String,
        documentNumber: String,
        phoneNumber: String
    ): ApiResult<ValidateUserResponse> {
        return remoteDataSource.validateUser(documentType, documentNumber, phoneNumber)
    }
    
    override suspend fun sendOtp(
        documentType: String,
        documentNumber: String?,
        phoneNumber: String?
    ): ApiResult<SendOtpResponse> {
        return remoteDataSource.sendOtp(documentType, documentNumber, phoneNumber)
    }
    
    /**
     * This forwards to the data source's sendOtpToChannel, while sendOtpByCode below forwards to
     * the data source's sendOtpForUser, so renaming either side must keep this crossed mapping.
     */
    override suspend fun sendOtpForUser(
        posCode: String,
        documentType: String,
        documentNumber: String?,
        phoneNumber: String?
    ): ApiResult<SendOtpResponse> {
        return remoteDataSource.sendOtpToChannel(posCode, documentType, documentNumber, phoneNumber)
    }
    
    /**
     * Nullable document number and phone number are passed through as they are, so a null reaches
     * the data source unchanged.
     */
    override suspend fun checkUserExists(
        documentType: String,
        documentNumber: String?,
        phoneNumber: String?
    ): ApiResult<CheckUserExistsResponse> {
        return remoteDataSource.checkUserExists(documentType, documentNumber,phoneNumber)
    }
    
    override suspend fun sendOtpByCode(
        channelCode: String,
        posCode: String
    ): ApiResult<SendOtpResponse> {
        return remoteDataSource.sendOtpForUser(channelCode,posCode)
    }
    
    override suspend fun resendOtp(documentNumber: String): ApiResult<SendOtpResponse> {
        return remoteDataSource.resendOtp(documentNumber)
    }
}
