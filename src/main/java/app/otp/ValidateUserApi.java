/*
 * Declares a suspend-style request, seen from Java with an explicit Continuation, that takes a
 * user id, a code and a token, all required, and completes with an ApiResult of
 * ValidateUserResponse.
 */
package app.otp;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.otp.ValidateUserResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ValidateUserApi  {

  Object validateUser(@NonNull String userId, @NonNull String code, @NonNull String token,
      @NonNull Continuation<? super ApiResult<ValidateUserResponse>> $completion
);

}
