/*
 * Declares a suspend call that takes a SubmitQrPaymentRequest and resolves to an ApiResult
 * wrapping a SubmitQrPaymentAmountResponseBody; a suspended call completes through the
 * continuation.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.request.SubmitQrPaymentRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.SubmitQrPaymentAmountResponseBody;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubmitQrPaymentApi {
   Object submitQrPaymentAmount(@NotNull SubmitQrPaymentRequest request, @NotNull Continuation<? super ApiResult<SubmitQrPaymentAmountResponseBody>> continuation);
}
