/*
 * Declares a suspend call taking one non-null string and yielding the same
 * RequestToPayByIDResponse type as the two-argument variant.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestToPayByIdOnlyApi {
   Object requestToPayByIdOnly(@NotNull String value, @NotNull Continuation<? super ApiResult<RequestToPayByIDResponse>> continuation);
}
