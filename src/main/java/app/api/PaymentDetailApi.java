/*
 * Declares a suspend call with no inputs besides its continuation, resolving to an ApiResult
 * wrapping a DetailPaymentResponse.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.DetailPaymentResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentDetailApi {
   Object fetchPaymentDetail(@NotNull Continuation<? super ApiResult<DetailPaymentResponse>> continuation);
}
