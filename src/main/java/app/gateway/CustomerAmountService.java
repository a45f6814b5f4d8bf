/*
 * Declares a Kotlin suspend call fetching the amount data for an operation and document number,
 * yielding ApiResult of UCIBodyAmount.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.information.UCIBodyAmount;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomerAmountService {

    Object fetchCustomerAmount(@NotNull String operation, @NotNull String documentNumber, @NotNull Continuation<? super ApiResult<UCIBodyAmount>> continuation);
}
