/*
 * Declares a Kotlin suspend call fetching payment link parameters for a code. It yields ApiResult
 * with a list of PaymentLinkParamsResponse entries.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.strapi.PaymentLinkParamsResponse;

import java.util.List;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PaymentLinkParamsService {

    Object fetchPaymentLinkParams(@NotNull String code, @NotNull Continuation<? super ApiResult<? extends List<PaymentLinkParamsResponse>>> continuation);
}
