/*
 * Declares a Kotlin suspend call that registers the customers in a Customers model. It yields
 * ApiResult with a list of CreateCustomerResponse entries.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.data.external.response.customer.CreateCustomerResponse;
import com.beltara.unicomer.unipay.core.models.Customers;

import java.util.List;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomerRegistrationService {

    Object registerCustomer(@NotNull Customers customers, @NotNull Continuation<? super ApiResult<? extends List<CreateCustomerResponse>>> continuation);
}
