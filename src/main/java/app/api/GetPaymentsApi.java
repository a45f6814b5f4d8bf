/*
 * Declares one Kotlin suspend call that takes three non-null strings and resolves to an ApiResult
 * carrying a GetPaymentsResponse, or returns the suspension marker.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.GetPaymentsResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface GetPaymentsApi {
   Object getPayments(@NotNull String first, @NotNull String second, @NotNull String third, @NotNull Continuation<? super ApiResult<GetPaymentsResponse>> continuation);
}
