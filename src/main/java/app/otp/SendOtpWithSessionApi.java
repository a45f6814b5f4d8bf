/*
 * Declares a suspend-style request, seen from Java with an explicit Continuation, that needs a
 * user id and a session id, takes two nullable contacts, and completes with an ApiResult of
 * SendOtpResponse.
 */
package app.otp;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SendOtpWithSessionApi  {

  Object sendOtpWithSession(@NonNull String userId, @NonNull String sessionId,
      @Nullable String primaryContact, @Nullable String secondaryContact,
      @NonNull Continuation<? super ApiResult<SendOtpResponse>> $completion
);

}
