/*
 * Declares a suspend call whose two string inputs are both marked nullable, resolving to an
 * ApiResult of RequestToPayByIDResponse.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.RequestToPayByIDResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestToPayByIdApi {
   Object requestToPayById(@Nullable String first, @Nullable String second, @NotNull Continuation<? super ApiResult<RequestToPayByIDResponse>> continuation);
}
