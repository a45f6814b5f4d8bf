/*
 * Declares a suspend-style call, seen from Java with an explicit Continuation, that takes a user
 * id and two optional contacts and completes with an ApiResult of CheckUserExistsResponse.
 * DefaultImpls lets callers leave out either contact by setting bits in a mask.
 */
package app.otp;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.onboarding.CheckUserExistsResponse;

import kotlin.coroutines.Continuation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface CheckUserExistsApi  {

  Object run(@NonNull String userId, @Nullable String primaryContact, @Nullable String secondaryContact,
      @NonNull Continuation<? super ApiResult<CheckUserExistsResponse>> $completion);

  // Default-argument bridge: mask bits 2 and 4 replace the optional arguments with null.
  final class DefaultImpls {
    public static Object run$default(CheckUserExistsApi api, String userId, String primaryContact,
        String secondaryContact, Continuation $completion, int mask, Object superCall) {
      // A non-null superCall marks a super call, which this bridge rejects rather than forwarding.
      if (superCall != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: run");
      }
      // Example: mask 6 (2 | 4) nulls both contacts; mask 2 nulls only primaryContact; bit 1, for
      // userId, is ignored.
      return api.run(userId, (mask & 2) != 0 ? null : primaryContact, (mask & 4) != 0 ? null : secondaryContact, $completion);
    }
  }

}
