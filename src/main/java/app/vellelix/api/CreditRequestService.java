/*
 * Declares one suspending call that submits a CreditRequestDetail payload with an API key and
 * yields an ApiResult wrapping a CreditRequestResponse through the continuation.
 */
package app.vellelix.api;

import analytics.ApiResult;

import com.beltara.unicomer.unipay.core.data.external.response.cash_loan.CreditRequestResponse;
import com.beltara.unicomer.unipay.core.models.cash_loan.CreditRequestDetail;

import kotlin.coroutines.Continuation;

public interface CreditRequestService {
  Object requestCredit(@org.jetbrains.annotations.NotNull CreditRequestDetail payload, @org.jetbrains.annotations.NotNull String xApiKey,
      @org.jetbrains.annotations.NotNull Continuation<? super ApiResult<CreditRequestResponse>> $completion);
}
