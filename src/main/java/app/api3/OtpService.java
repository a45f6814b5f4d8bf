package app.api3;

import analytics.ApiResult;

import bo.l_2;
import bo.m_2;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for OTP-related operations
 */
public interface OtpService {
    /**
     * Takes two country strings side by side; swapping them compiles without complaint.
     */
    @m_2
    Object validateUser(@l_2 String token, @l_2 String country, @l_2 String country2,
            @l_2 Continuation<? super ApiResult<ValidateUserResponse>> $completion);

    @m_2
    Object sendOtp(@l_2 String phoneNumber, @m_2 String key, @m_2 String country,
            @l_2 Continuation<? super ApiResult<SendOtpResponse>> $completion);

    /**
     * userAgent is the last argument before the continuation.
     */
    @m_2
    Object sendOtpForUser(@l_2 String userId, @l_2 String channel, @m_2 String otpType,
            @m_2 String userAgent, @l_2 Continuation<? super ApiResult<SendOtpResponse>> $completion);

    /**
     * Same parameter list as sendOtp, but returns CheckUserExistsResponse.
     */
    @m_2
    Object checkUserExists(@l_2 String phoneNumber, @m_2 String key, @m_2 String country,
            @l_2 Continuation<? super ApiResult<CheckUserExistsResponse>> $completion);

    /**
     * Takes a channel but not the otpType or userAgent that sendOtpForUser accepts.
     */
    @m_2
    Object sendOtpByCode(@l_2 String userId, @l_2 String channel,
            @l_2 Continuation<? super ApiResult<SendOtpResponse>> $completion);

    /**
     * Only the user id is passed; no channel is given, unlike sendOtpByCode.
     */
    @m_2
    Object resendOtp(@l_2 String userId, @l_2 Continuation<? super ApiResult<SendOtpResponse>> $completion);
}
