/*
 * Declares two suspending lookups of a credit quota, each yielding an ApiResult that wraps a
 * CreditQuotaResponse. One is keyed by customer id and account number, the other by document type,
 * document number and account. Both take an API key first and the coroutine continuation last.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.models.cash_loan.v4.CreditQuotaResponse;

import kotlin.coroutines.Continuation;

public interface CreditQuotaService {
  Object getCreditQuota(@org.jetbrains.annotations.NotNull String xApiKey, @org.jetbrains.annotations.NotNull String customerId,
      @org.jetbrains.annotations.NotNull String accountNumber,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<CreditQuotaResponse>> $completion);

  Object getCreditQuotaByDocument(@org.jetbrains.annotations.NotNull String xApiKey, @org.jetbrains.annotations.NotNull String xDocumentType,
      @org.jetbrains.annotations.NotNull String xDocumentNumber, @org.jetbrains.annotations.NotNull String xAccount,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<CreditQuotaResponse>> $completion);
}
