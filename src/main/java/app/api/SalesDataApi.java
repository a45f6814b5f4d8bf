/*
 * Declares a suspend call taking two non-null strings and resolving to an ApiResult that carries
 * SalesData.
 */
package app.api;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;

import analytics.ApiResult;
import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SalesDataApi {
   Object getSalesData(@NotNull String first, @NotNull String second, @NotNull Continuation<? super ApiResult<SalesData>> continuation);
}
