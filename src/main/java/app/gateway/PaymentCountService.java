/*
 * Declares a Kotlin suspend call that fetches a PaymentCount for an operation and country,
 * yielding an ApiResult.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentCount;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentCountService {

    Object fetchPaymentCount(@NotNull String operation, @NotNull String country, @NotNull Continuation<? super ApiResult<PaymentCount>> continuation);
}
