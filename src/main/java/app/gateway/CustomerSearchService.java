/*
 * Declares a Kotlin suspend call that fetches a Customers model by document number, wrapped in
 * ApiResult.
 */
package app.gateway;

import com.beltara.unicomer.unipay.core.models.Customers;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomerSearchService {

    Object fetchCustomerByDocument(@NotNull String documentNumber, @NotNull Continuation<? super ApiResult<Customers>> continuation);
}
