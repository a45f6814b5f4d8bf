/*
 * Declares two suspending sale queries that each take an API key. One fetches a single
 * SaleResponse by sale id; the other fetches SalesData for a range selected by an integer offset
 * and size. Both results arrive as ApiResult values.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SaleResponse;
import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesData;

import kotlin.coroutines.Continuation;

public interface SaleService {
  Object getSale(@org.jetbrains.annotations.NotNull String xApiKey, @org.jetbrains.annotations.NotNull String saleId,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<SaleResponse>> $completion);

  Object getSalesData(int offset, int size, @org.jetbrains.annotations.NotNull String xApiKey,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<SalesData>> $completion);
}
