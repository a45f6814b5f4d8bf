/*
 * Declares one suspending lookup of sales types for a document number, sent with an API key and
 * yielding an ApiResult of SalesTypesResponse.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.SalesTypesResponse;

import kotlin.coroutines.Continuation;

public interface SalesTypesService {
  Object getSalesTypes(@org.jetbrains.annotations.NotNull String xApiKey, @org.jetbrains.annotations.NotNull String documentNumber,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<SalesTypesResponse>> $completion);
}
