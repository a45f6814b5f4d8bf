/*
 * Declares the suspending OTP and user-check calls, each answered as an ApiResult through a Kotlin
 * Continuation. Phone-number calls take nullable key and country values, while user-id calls take
 * a channel. Several of these parameters share the String type, so the compiler does not catch
 * swapped arguments.
 */
package app.api3;

import analytics.ApiResult;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse;

import kotlin.coroutines.Continuation;

/**
 * Service for OTP-related operations
 */
public interface OtpService {
    /**
     * Takes two separate non-null country strings after the token, and all three are Strings. Keep
     * country and country2 in their declared positions.
     */
    Object validateUser(@NotNull String token, @NotNull String country, @NotNull String country2,
            @NotNull Continuation<? super ApiResult<ValidateUserResponse>> $completion);

    /**
     * Shares its exact parameter list with checkUserExists: a non-null phone number plus a
     * nullable key and a nullable country.
     */
    Object sendOtp(@NotNull String phoneNumber, @Nullable String key, @Nullable String country,
            @NotNull Continuation<? super ApiResult<SendOtpResponse>> $completion);

    /**
     * otpType and userAgent may be null. sendOtpByCode is the same call shape without them.
     */
    Object sendOtpForUser(@NotNull String userId, @NotNull String channel, @Nullable String otpType,
            @Nullable String userAgent, @NotNull Continuation<? super ApiResult<SendOtpResponse>> $completion);

    Object checkUserExists(@NotNull String phoneNumber, @Nullable String key, @Nullable String country,
            @NotNull Continuation<? super ApiResult<CheckUserExistsResponse>> $completion);

    Object sendOtpByCode(@NotNull String userId, @NotNull String channel,
            @NotNull Continuation<? super ApiResult<SendOtpResponse>> $completion);

    /**
     * Takes only the user id. The channel is not passed again, unlike in the other send calls.
     */
    Object resendOtp(@NotNull String userId, @NotNull Continuation<? super ApiResult<SendOtpResponse>> $completion);
}
