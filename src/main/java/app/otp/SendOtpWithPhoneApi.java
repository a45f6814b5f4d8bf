/*
 * Declares a suspend-style request, seen from Java with an explicit Continuation, taking a
 * required user id and two nullable contacts, and completing with an ApiResult of SendOtpResponse.
 */
package app.otp;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.otp.SendOtpResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface SendOtpWithPhoneApi  {

  Object sendOtpWithPhone(@NonNull String userId,
      @Nullable String primaryContact, @Nullable String secondaryContact,
      @NonNull Continuation<? super ApiResult<SendOtpResponse>> $completion
);

}
