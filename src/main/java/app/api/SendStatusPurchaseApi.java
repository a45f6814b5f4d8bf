/*
 * Declares a suspend call that takes a SendStatusPurchaseRequest and resolves to an ApiResult of
 * SendStatusPurchaseResponse; a suspended call delivers that result through the continuation.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.payment.SendStatusPurchaseRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.SendStatusPurchaseResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SendStatusPurchaseApi {
   Object sendStatusPurchase(@NotNull SendStatusPurchaseRequest request, @NotNull Continuation<? super ApiResult<SendStatusPurchaseResponse>> continuation);
}
