/*
 * Declares a suspend-style request, seen from Java with an explicit Continuation, keyed only by
 * user id and completing with an ApiResult of SendOtpResponse.
 */
package app.otp;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SendOtpApi  {

  Object sendOtp(@NonNull String userId,
      @NonNull Continuation<? super ApiResult<SendOtpResponse>> $completion
);

}
