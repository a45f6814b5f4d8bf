/*
 * Declares a Kotlin suspend call that creates a payment link from a PaymentLinkBodyRequest body,
 * yielding ApiResult of PaymentLinkResponse.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.request.payment.PaymentLinkBodyRequest;
import com.beltara.unicomer.unipay.core.data.external.response.payment.PaymentLinkResponse;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentLinkService {

    Object createPaymentLink(@NotNull PaymentLinkBodyRequest paymentLinkBodyRequest, @NotNull Continuation<? super ApiResult<PaymentLinkResponse>> continuation);
}
