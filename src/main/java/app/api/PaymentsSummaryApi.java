/*
 * Declares an argument-free suspend call resolving to an ApiResult of PaymentsResponse, matching
 * the list call's payload type.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentsResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentsSummaryApi {
   Object fetchPaymentsSummary(@NotNull Continuation<? super ApiResult<PaymentsResponse>> continuation);
}
