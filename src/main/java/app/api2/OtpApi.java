/*
 * Declares six suspending one-time-code calls: a user validation, four send variants including a
 * resend, and a check for an existing user. Each delivers its ApiResult through the trailing
 * Continuation.
 */
package app.api2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;
import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse;

import kotlin.coroutines.Continuation;

public interface OtpApi {

    Object validateUser(@NonNull String str, @NonNull String str2, @NonNull String str3, @NonNull Continuation<? super ApiResult<ValidateUserResponse>> continuation);

    /**
     * Only the first string is required; the second and third may be null.
     */
    Object sendOtp(@NonNull String str, @Nullable String str2, @Nullable String str3, @NonNull Continuation<? super ApiResult<SendOtpResponse>> continuation);

    /**
     * Puts a required second string ahead of two nullable ones, so the first two arguments must be
     * non-null and the last two are optional.
     */
    Object sendOtpToChannel(@NonNull String str, @NonNull String str2, @Nullable String str3, @Nullable String str4, @NonNull Continuation<? super ApiResult<SendOtpResponse>> continuation);

    /**
     * Has the same nullability pattern as sendOtp but returns CheckUserExistsResponse instead of
     * SendOtpResponse.
     */
    Object checkUserExists(@NonNull String str, @Nullable String str2, @Nullable String str3, @NonNull Continuation<? super ApiResult<CheckUserExistsResponse>> continuation);

    Object sendOtpForUser(@NonNull String str, @NonNull String str2, @NonNull Continuation<? super ApiResult<SendOtpResponse>> continuation);

    /**
     * A single-string resend that returns the same SendOtpResponse type as the other send
     * variants, so callers can handle all four results alike.
     */
    Object resendOtp(@NonNull String str, @NonNull Continuation<? super ApiResult<SendOtpResponse>> continuation);
}
