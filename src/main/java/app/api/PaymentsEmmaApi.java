/*
 * Declares one suspend call taking two non-null strings and resolving to an ApiResult that wraps a
 * PaymentsEmmaResponse.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsEmmaResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentsEmmaApi {
   Object getPaymentsEmma(@NotNull String first, @NotNull String second, @NotNull Continuation<? super ApiResult<PaymentsEmmaResponse>> continuation);
}
