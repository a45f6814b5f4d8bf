/*
 * Declares a suspend-style request, seen from Java with an explicit Continuation, that needs both
 * a user id and a device id and completes with an ApiResult of SendOtpResponse.
 */
package app.otp;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SendOtpWithDeviceApi  {

  Object sendOtpWithDevice(@NonNull String userId, @NonNull String deviceId,
      @NonNull Continuation<? super ApiResult<SendOtpResponse>> $completion
);

}
